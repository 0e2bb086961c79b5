/*
 * Collects one line of comment or reply text in a bottom sheet dialog and reports it through the
 * onBack callback. The constructor builds the layout, sets the hint from name and wires the send
 * button. Back presses and outside taps both go through the overridden cancel(), while sending
 * uses dismiss(), so a send and a cancel never both fire.
 */
package com.tordabex.helper.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tordabex.helper.R;

/**
 * 评论/回复输入框：从底部弹出，一个输入框和"发送"按钮。
 * name 为空时是给民宿发评论，否则是回复 name。发送时内容不能为空，
 * 有内容就关闭对话框并把内容交给 onBack.onRepeat；取消（返回键、点外部）时回调 onBack.onCancel。
 */
public class RepeatDialog extends Dialog {

    public interface onBack {
        void onRepeat(String content);

        void onCancel();
    }

    private onBack back;

    private EditText edContent;

    /**
     * name may be null or empty, both give the plain hint; back may be null, as every call on it
     * is guarded.
     */
    public RepeatDialog(Context context, String name, onBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.back = back;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_repeat, null);
        setContentView(view);
        edContent = (EditText) view.findViewById(R.id.ed_repeat_content);
        TextView tvSend = (TextView) view.findViewById(R.id.tv_repeat_send);
        if (TextUtils.isEmpty(name)) {
            edContent.setHint("说点什么吧...");
        } else {
            edContent.setHint("回复 " + name + "：");
        }
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so the toast shows and the
                // dialog stays open.
                String content = edContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (RepeatDialog.this.back != null) {
                    RepeatDialog.this.back.onRepeat(content);
                }
            }
        });
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // The changed params only take effect once passed back through setAttributes.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // 打开即弹出软键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * 调用方会另设 OnCancelListener，所以取消的回调放在这里。
     */
    @Override
    public void cancel() {
        // onCancel runs before super.cancel(), so it precedes the dismissal and any
        // OnCancelListener the caller installed.
        if (back != null) {
            back.onCancel();
        }
        super.cancel();
    }
}
