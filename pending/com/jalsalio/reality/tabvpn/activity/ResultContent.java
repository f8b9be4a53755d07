package com.jalsalio.reality.tabvpn.activity;

import app.launch.SemanticsLambdaTwo;
import app.launch.TitleTextLambda;

import j2.r_2;

import l0.k1_2;

import m1.y_2;

import qe.p_2;

public final class ResultContent extends re.l_2 implements p_2 {

    public final String title;
    public final String subtitle;

    public ResultContent(String title, String subtitle) {
        // 2 is the number of arguments d0 takes.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object d0(Object composerObj, Object changedObj) {
        l0.h_2 composer = (l0.h_2) composerObj;
        int _changed = ((Number) changedObj).intValue();

        // The body runs unless the masked bits equal 2 and composer.o() is true. For example,
        // changed 2 gives 2 & 11 = 2.
        if ((_changed & 11) != 2 || !composer.o()) {
            w0.f modifier = a0.b0_2.b();
            composer.e(-270267587);
            // Each remembered value is created once and stored in the composition
            composer.e(-3687241);
            Object _objVar = composer.f();
            Object empty = l0.h_2.a_2.a;

            // Compared by identity with the composer's empty marker. A new instance is built only
            // when nothing is stored.
            if (_objVar == empty) {
                _objVar = new r_2();
                composer.x(_objVar);
            }

            composer.z();
            r_2 layoutState = (r_2) _objVar;
            composer.e(-3687241);
            _objVar = composer.f();

            if (_objVar == empty) {
                _objVar = new j2.l_2();
                composer.x(_objVar);
            }

            composer.z();
            j2.l_2 layoutScope = (j2.l_2) _objVar;
            composer.e(-3687241);
            _objVar = composer.f();
            if (_objVar == empty) {
                // A Boolean state starting at false, stored once like the two objects above.
                _objVar = re.j_2.k(Boolean.FALSE);
                composer.x(_objVar);
            }
            composer.z();

            // Pair result: a is the measure policy, and b is the callback passed to
            // TitleTextLambda.
            de.h_2 layoutResult = b2.h_2.r(layoutScope, (k1_2) _objVar, layoutState, composer);
            y_2 measurePolicy = (y_2) layoutResult.a;
            qe.a_2 onChanged = (qe.a_2) layoutResult.b;

            m1.n_2.a(a1.i_2.v(modifier, false, new SemanticsLambdaTwo(layoutState)),
                    s0.b_2.b(composer, -819894182,
                            new TitleTextLambda(layoutScope, onChanged, title, subtitle)),
                    measurePolicy, composer, 48, 0);
            // Each composer.e call here is matched by a later composer.z. Keep them paired when
            // adding steps.
            composer.z();
        } else {
            composer.t();
        }

        return de.o_2.a;
    }

}
