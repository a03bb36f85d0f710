/*
 * Opens the "pages/askAnswer/askAnswer" page through JumpUtil when invoked as a view click. The
 * single shared instance holds no state, so reusing it across views is fine.
 */
package com.prilanor.android.homemodule.answer.ui.activity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.util2.JumpUtil;

public final class AskAnswerClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public static final AskAnswerClickHandler instance = new AskAnswerClickHandler();

   public final void onClick(@Nullable View it) {
      JumpUtil.companion.openPage("pages/askAnswer/askAnswer");
   }

   @Override
   public Unit invoke(View view) {
      this.onClick(view);
      return Unit.INSTANCE;
   }

   public AskAnswerClickHandler() {
      super(1);
   }
}
