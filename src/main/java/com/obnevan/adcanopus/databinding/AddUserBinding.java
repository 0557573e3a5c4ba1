package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The add-member form, shared by two screens: AddUserFragment picks the member and the sign (and
 * hides the date of birth), AddMemberFragment picks the relation and the date of birth (and hides
 * the sign). The spinner, its error text and the button each carry both screens' names.
 */
public abstract class AddUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Spinner memberSpinner;

  @NonNull
  public final Spinner relationSpinner;

  @NonNull
  public final TextView memberError;

  @NonNull
  public final TextView relationError;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final Spinner signSpinner;

  @NonNull
  public final TextView signError;

  @NonNull
  public final RelativeLayout hiddenLayout;

  @NonNull
  public final EditText dobField;

  @NonNull
  public final TextView dobError;

  // opens the date-of-birth form for a user who does not know the sign
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView txtLblNme;

  @NonNull
  public final TextView txtLblNme1;

  @NonNull
  public final TextView txtLblNme12;

  @NonNull
  public final TextView txtLblNme13;

  protected AddUserBinding(androidx.databinding.e _bindingComponent, View _root,
      LinearLayout rootLayout, EditText editTextDob, EditText editTextName, TextView errDobTxt,
      TextView errMemberTxt, TextView errNameTxt, TextView errSignTxt, Button proceed, RelativeLayout relDob,
      RelativeLayout relZodicSign, RelativeLayout rl1, RelativeLayout rl3, Spinner spFamily, Spinner spSign,
      TextView txtLblNme, TextView txtLblNme1, TextView txtLblNme12, TextView txtLblNme13, TextView zodicTxt) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.dobField = editTextDob;
    this.nameField = editTextName;
    this.dobError = errDobTxt;
    this.memberError = errMemberTxt;
    this.relationError = errMemberTxt;
    this.nameError = errNameTxt;
    this.signError = errSignTxt;
    this.addButton = proceed;
    this.submitButton = proceed;
    this.hiddenLayout = relDob;
    this.signLayout = relZodicSign;
    this.rl1 = rl1;
    this.rl3 = rl3;
    this.memberSpinner = spFamily;
    this.relationSpinner = spFamily;
    this.signSpinner = spSign;
    this.txtLblNme = txtLblNme;
    this.txtLblNme1 = txtLblNme1;
    this.txtLblNme12 = txtLblNme12;
    this.txtLblNme13 = txtLblNme13;
    this.nextButton = zodicTxt;
  }
}
