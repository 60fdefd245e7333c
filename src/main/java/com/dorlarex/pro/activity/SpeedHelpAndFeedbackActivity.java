/*
 * Builds a help-and-feedback screen with seven radio choices, a text field with a live length
 * counter, and a contact field. initView finds every view and wires the listeners. Radio taps come
 * back to onClick, which gives setChecked one true flag among seven, so exactly one option stays
 * checked. Submit shows a toast and clears both fields, and firstTime limits it to at most once
 * per two seconds.
 */
package com.dorlarex.pro.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.base.BaseActivity;
import com.yijuliuliangzhushou.wifl.StringFog;

public class SpeedHelpAndFeedbackActivity extends BaseActivity implements View.OnClickListener {

   /**
    * Time in milliseconds of the last submit that was accepted. Starting at 0 lets the first tap
    * through, because the current time is far more than 2000 past zero.
    */
   private long firstTime = 0;
    @Override
    public int getLayoutId() {
        return R.layout.speed_activity_help_and_feedback;
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * Assigned in initView. onClick reads all seven, so they must be set before any radio click
     * can arrive.
     */
    private RadioButton radio1,radio2,radio3,radio4,radio5,radio6,radio7;
    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(v -> SpeedHelpAndFeedbackActivity.this.finish());

        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);

        EditText feedback_content_edit = findViewById(R.id.feedback_content_edit);
        TextView edit_text_length = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);

        submit.setOnClickListener(v -> {
            long secondTime = System.currentTimeMillis();
            // The test is strictly greater than 2000. With taps at 10000, 11500 and 12100 ms, the
            // first is accepted and sets firstTime to 10000. The second is ignored (gap 1500), and
            // the third is accepted (gap 2100).
            if (secondTime - firstTime > 2000) {
                ToastUtils.showShort(StringFog.a("", ""));
                // Clearing the content through setText also fires onTextChanged, so the counter
                // falls back to 0 with no extra code.
                feedback_content_edit.setText("");
                contact.setText("");
                // Only accepted taps move the window, so rapid ignored taps do not push the next
                // allowed submit further out.
                firstTime = secondTime;
            }
        });
        feedback_content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s already holds the new text, so typing one character into "hi" shows 3 followed
                // by the StringFog suffix.
                edit_text_length.setText(s.length()+StringFog.a("", ""));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // All seven buttons share this activity as listener, and onClick tells them apart by view
        // id.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);

    }

    /**
     * Flags are applied by position, ed1 to radio_1 and so on. Every button is set explicitly, so
     * whichever one was checked before is cleared in the same call.
     */
    private void setChecked(RadioButton radio_1, RadioButton radio_2, RadioButton radio_3,
                            RadioButton radio_4, RadioButton radio_5, RadioButton radio_6,
                            RadioButton radio_7,boolean ed1,boolean ed2,boolean ed3,boolean ed4,
                            boolean ed5,boolean ed6,boolean ed7){
        radio_1.setChecked(ed1);
        radio_2.setChecked(ed2);
        radio_3.setChecked(ed3);
        radio_4.setChecked(ed4);
        radio_5.setChecked(ed5);
        radio_6.setChecked(ed6);
        radio_7.setChecked(ed7);
    }

    @Override
    public void onClick(View v) {

        // The one-at-a-time choice comes from this chain, not from the views themselves. Tapping
        // radio4 passes true only in the fourth flag slot. A view whose id matches none of the
        // seven changes nothing.
        if(v.getId() == R.id.radio1){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    true,false,false,false,
                    false,false,false);
        } else if(v.getId() == R.id.radio2){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    false,true,false,false,
                    false,false,false);
        } else if(v.getId() == R.id.radio3){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    false,false,true,false,
                    false,false,false);
        } else if(v.getId() == R.id.radio4){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    false,false,false,true,
                    false,false,false);
        } else if(v.getId() == R.id.radio5){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    false,false,false,false,
                    true,false,false);
        } else if(v.getId() == R.id.radio6){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    false,false,false,false,
                    false,true,false);
        } else if(v.getId() == R.id.radio7){
            setChecked(radio1,radio2,radio3,radio4,radio5,radio6,radio7,
                    false,false,false,false,
                    false,false,true);
        }
    }
}
