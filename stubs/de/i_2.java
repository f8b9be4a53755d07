// Stand-in under the shrunk name for kotlin.Result, whose members Java can't call: an instance
// boxes one outcome (a), and a(result) is exceptionOrNull of an unboxed outcome, i.e. the failure
// that kotlin.ResultKt.createFailure made, or null.
package de;

import java.io.Serializable;

import kotlin.Result;

public final class i_2<T> implements Serializable {
    public final Object a;

    public i_2(Object outcome) {
        this.a = outcome;
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
