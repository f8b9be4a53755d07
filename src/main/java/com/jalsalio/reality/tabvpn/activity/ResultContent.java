package com.jalsalio.reality.tabvpn.activity;

import app.compose.ComposeUtilsKt;
import app.launch.TitleTextLambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public final String title;
    public final String subtitle;

    public ResultContent(String title, String subtitle) {
        // 2 is the number of arguments invoke takes.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedObj) {
        int changed = changedObj.intValue();

        // The body runs unless the masked bits equal 2 and getSkipping() is true. For example,
        // changed 2 gives 2 & 11 = 2.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // A full-size ConstraintLayout whose body is TitleTextLambda: the three texts.
            ComposeUtilsKt.constraintLayout(modifier,
                    (layoutScope, onChanged) -> new TitleTextLambda(layoutScope, onChanged, title, subtitle),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
