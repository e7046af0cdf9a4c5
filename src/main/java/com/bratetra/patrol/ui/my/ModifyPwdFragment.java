/*
 * Lets the signed-in user change their password. Tapping the button runs okPerssion, which checks
 * the three fields in order. Once every check passes, it sends the old and new passwords and the
 * user id from the stored "user" JSON to presenter.changePassword. onPasswordChangeSuccess then
 * shows the login screen and closes the host. While resumed, the fragment hides the bottom
 * navigation, and onTouch forwards raw touches to the host activity without consuming them.
 */
package com.bratetra.patrol.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import app.ui.util.ResourceUtils;

import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.ui.login.LoginActivity;
import com.bratetra.patrol.util.GsonUtil;

import prefs.PreferenceHelper;

import toast.ToastUtil;

import uni.UNI9AFA6E4.R;

import password.PasswordActivity;

public class ModifyPwdFragment extends PasswordActivity implements View.OnTouchListener {

    @BindView(R.id.oldPwdEt)
    public EditText oldPwdEt;
    @BindView(R.id.newPwdEt)
    public EditText newPwdEt;
    @BindView(R.id.confirmPwdEt)
    public EditText confirmPwdEt;

    @BindView(R.id.modifyBtn)
    public Button modifyBtn;

    public InputMethodManager inputMethodManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify;
    }


    @Override
    public void initData() {
        updateTitleAction(false);
        resetTitle(ResourceUtils.getString(R.string.modify_pwd));
    }

   /**
    * Stops at the first failing check, shows its message and focuses that field. For example, new
    * "abc" with confirm "abd" passes the three empty checks and fails the match, so focus goes to
    * the new-password field with the cursor at index 3, after its last character.
    */
   private  void okPerssion(View view){
       String oldPwd = oldPwdEt.getText().toString();
       String newPwd = newPwdEt.getText().toString();
       String confirmPwd = confirmPwdEt.getText().toString();
        if (oldPwd.equals("")){
            showMessage("请输入旧密码");
            oldPwdEt.requestFocus();
            return;
        }
        if (newPwd.equals("")){
            showMessage("请输入新密码");
            newPwdEt.requestFocus();
            return;
        }
        if (confirmPwd.equals("")){
            showMessage("请输入确认密码");
            confirmPwdEt.requestFocus();
            return;
        }
        if (!newPwd.equals(confirmPwd)){
            showMessage("新密码与确认密码不一致");
            newPwdEt.requestFocus();
            newPwdEt.setSelection(newPwd.length());
            return;
        }
       // The user id comes from the JSON stored under "user", the same entry MyFragment reads to
       // fill its profile rows; a missing key yields an empty string for the parser.
       UserBean userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class);
       presenter.changePassword(oldPwd, newPwd, userBean.getUser().getUserId());

   }
    /**
     * The arguments are an empty Bundle, so the fragment takes no parameters.
     */
    public static ModifyPwdFragment newInstance() {
        Bundle args = new Bundle();
        ModifyPwdFragment fragment = new ModifyPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPasswordChangeSuccess() {
        ToastUtil.show("密码修改成功");
        // Starting login before finishing the host leaves the login screen in front, so the user
        // signs in again with the new password.
        Intent intent = new Intent(getHostActivity(), LoginActivity.class);
        getHostActivity().startActivity(intent);
        getHostActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden while this screen is resumed; MyFragment sets it visible again in its own
        // onResume.
        appComponent.setBottomNavVisible(false);
    }

    //TOUCH事件处理
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        s0Forward(motionEvent);
        // Returning false leaves the event unconsumed, so the touched view still handles it after
        // the host activity has seen it.
        return false;
    }

    // 把触摸事件转交给宿主 Activity
    private void s0Forward(MotionEvent motionEvent) {
        getHostActivity().dispatchTouchEvent(motionEvent);
    }


    @Override
    public void onInitWidgets() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        modifyBtn.setOnClickListener(view -> {
            okPerssion(view);
        });
    }

}
