// Bridge for the zc stand-ins (zc.c_2, zc.e_2, zc.f) to ZXing's package-private Aztec encoder state: State, Token and
// the HighLevelEncoder tables. It sits in ZXing's package (the served jar is not sealed); CHAR_MAP and simplifyStates
// are private in ZXing 3.5.3, so they are read through reflection rather than copied.
package com.google.zxing.aztec.encoder;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.CharacterSetECI;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AztecStateBridge {
    private static final Method SIMPLIFY_STATES;

    static {
        try {
            SIMPLIFY_STATES = HighLevelEncoder.class.getDeclaredMethod("simplifyStates", Iterable.class);
            SIMPLIFY_STATES.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private AztecStateBridge() {
    }

    public static Object initialState() {
        return State.INITIAL_STATE;
    }

    public static int mode(Object state) {
        return ((State) state).getMode();
    }

    public static int binaryShiftByteCount(Object state) {
        return ((State) state).getBinaryShiftByteCount();
    }

    public static int bitCount(Object state) {
        return ((State) state).getBitCount();
    }

    public static Object token(Object state) {
        return ((State) state).getToken();
    }

    public static Object endBinaryShift(Object state, int index) {
        return ((State) state).endBinaryShift(index);
    }

    public static Object addBinaryShiftChar(Object state, int index) {
        return ((State) state).addBinaryShiftChar(index);
    }

    public static Object latchAndAppend(Object state, int mode, int value) {
        return ((State) state).latchAndAppend(mode, value);
    }

    public static Object shiftAndAppend(Object state, int mode, int value) {
        return ((State) state).shiftAndAppend(mode, value);
    }

    // The state after the ECI designator for charset, as HighLevelEncoder starts when it is given a charset.
    public static Object appendEci(Object state, Charset charset) {
        CharacterSetECI eci = CharacterSetECI.getCharacterSetECI(charset);
        if (eci == null) {
            throw new IllegalArgumentException("No ECI code for character set " + charset);
        }
        return ((State) state).appendFLGn(eci.getValue());
    }

    public static Object previous(Object token) {
        return ((Token) token).getPrevious();
    }

    public static void appendTo(Object token, BitArray bits, byte[] text) {
        ((Token) token).appendTo(bits, text);
    }

    public static int[][] shiftTable() {
        return HighLevelEncoder.SHIFT_TABLE;
    }

    public static int[][] charMap() {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField("CHAR_MAP");
            field.setAccessible(true);
            return (int[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<Object> simplify(List<Object> states) {
        try {
            return new ArrayList<>((Collection<Object>) SIMPLIFY_STATES.invoke(null, states));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
