/*
 * Shows the user agreement and privacy policy popup and turns each button into one outcome. init
 * sizes the popup, colors the app name inside the agreement text and wires four clicks. The two
 * links open a WebViewActivity whose URL depends on the build channel. Consent records an event,
 * stores a flag and calls the callback, while refusal records an event and finishes the host
 * activity. show() records a separate display event each time the popup is shown.
 */
package com.dorlarex.pro.popup;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorlarex.pro.R;
import com.dorlarex.pro.helper.ProductProtocolHelper;
import com.dorlarex.pro.popup.base.BasePopup;
import com.dorlarex.pro.thinkevent.ThinkEventUtils;
import com.dorlarex.pro.utils.CommonUtils;
import com.dorlarex.pro.utils.DensityUtil;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.webview.WebViewActivity;
import com.donews.utils.AnimationUtil;
import com.yijuliuliangzhushou.wifl.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 用户协议和隐私政策
 */
public class AgreementPopup extends BasePopup {

    /**
     * May be null; consent then still dismisses the popup and stores the flag, but nobody is
     * notified.
     */
    private final ICallBack mICallBack;

    public AgreementPopup(Activity activity, ICallBack callback) {
        super(activity);
        mICallBack = callback;
        init(activity);
    }

    private void init(Activity activity) {
        setHeight(DensityUtil.dp2px(435.0F));
        setWidth(DensityUtil.dp2px(300.0F));
        TextView tvContent = findViewById(R.id.spannable_text);
        TextView tvRefused = findViewById(R.id.tv_refused);
        TextView tvConsent = findViewById(R.id.tv_consent);
        TextView tvPrivacyUser = findViewById(R.id.user_private_uri);
        TextView tvPrivacyPolicy = findViewById(R.id.privacy_policy_uri);
        String agreementText = activity.getString(R.string.user_agreement_and_privacy_policy_context, activity.getString(R.string.app_name));
        SpannableString styledText = new SpannableString(agreementText);
        // Only the first occurrence of the app name is colored; e.g. if it starts at index 4 and
        // is 6 characters long, the span covers 4 to 10 with 10 excluded.
        int start = agreementText.indexOf(activity.getString(R.string.app_name));
        int end = start + activity.getString(R.string.app_name).length();
        int color = ContextCompat.getColor(mActivity, R.color.color_8b5cff);
        styledText.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(styledText);
        tvPrivacyUser.setOnClickListener(v -> {
            //用户协议
            String url;
            // One specific channel gets its own agreement URL and every other channel gets the
            // default one; TextUtils.equals also copes with a null channel.
            if (TextUtils.equals(CommonUtils.getChannel(), StringFog.a("", ""))) {
                url = ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_USER_AGREEMENT);
            } else {
                url = ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.USER_AGREEMENT);
            }
            WebViewActivity.start(mActivity, url, StringFog.a("", ""));
        });

        tvPrivacyPolicy.setOnClickListener(v -> {
            //隐私协议
            String url;
            if (TextUtils.equals(CommonUtils.getChannel(), StringFog.a("", ""))) {
                url = ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_PRIVACY_POLICY);
            } else {
                url = ProductProtocolHelper.Companion.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.PRIVACY_POLICY);
            }
            WebViewActivity.start(mActivity, url, StringFog.a("", ""));

        });

        // Order on consent: track the event, dismiss, persist the flag as TRUE, then notify the
        // callback, so the flag is stored before agree() is called.
        tvConsent.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
            dismiss();
            SPUtils.put(StringFog.a("", ""), Boolean.TRUE);
            if (mICallBack != null) {
                mICallBack.agree();
            }
        });
        // Refusal stores nothing and never calls the callback; it ends the activity that hosts the
        // popup.
        tvRefused.setOnClickListener(v -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
                jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
            dismiss();
            activity.finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_user_and_privacy_agreement;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtil.Companion.createDismissAnimation();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtil.Companion.createShowAnimation();
    }


    @Override
    public void show() {
        // The display event is tracked after the base class has shown the popup.
        super.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringFog.a("", ""), StringFog.a("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ThinkEventUtils.INSTANCE.track(StringFog.a("", ""), jsonObject);
    }

    /**
     * Notified only from the consent button, after the popup is dismissed.
     */
    public interface ICallBack {
        /**
         * 同意
         */
        void agree();
    }
}
