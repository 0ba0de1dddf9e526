/*
 * Connects RegisterActivity's nine public view fields to views found by id under a root view, and
 * releases them on unbind. Each lookup goes through findRequiredViewAsType, which throws when the
 * id is absent or the view has another type, so a layout mismatch fails at bind time. unbind can
 * succeed once: it clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.app.readbook.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.readbook.R;
import com.app.readbook.ui.views.CountdownButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared.
   */
  public RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The description string names the field, so a failed lookup's message points at it.
    target.registerBtnBack = Utils.findRequiredViewAsType(source, R.id.register_btn_back, "field 'registerBtnBack'", Button.class);
    target.registerEtAccount = Utils.findRequiredViewAsType(source, R.id.register_et_account, "field 'registerEtAccount'", EditText.class);
    target.registerEtPwd = Utils.findRequiredViewAsType(source, R.id.register_et_pwd, "field 'registerEtPwd'", EditText.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEditText'", EditText.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.register_chechbox, "field 'checkBox'", CheckBox.class);
    target.registerBtn2 = Utils.findRequiredViewAsType(source, R.id.register_btn2, "field 'registerBtn2'", Button.class);
    target.declareButton = Utils.findRequiredViewAsType(source, R.id.register_btn3, "field 'declareButton'", Button.class);
    target.countdownButton = Utils.findRequiredViewAsType(source, R.id.code_btn, "field 'countdownButton'", CountdownButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to these views after unbinding.
    target.registerBtnBack = null;
    target.registerEtAccount = null;
    target.registerEtPwd = null;
    target.codeEditText = null;
    target.registerBtn = null;
    target.checkBox = null;
    target.registerBtn2 = null;
    target.declareButton = null;
    target.countdownButton = null;
  }
}
