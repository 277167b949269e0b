package com.quick.business.ui.login.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.quick.business.databinding.DialogPrivacyAgreementBinding;

import app.camera.CallbackDispatcher;
import callback.ClickCallbackDispatcher;
import preview.ClickDispatcher;
import app.ui.listener.SwitchClickListener;

import x8.a_2;
import x8.b_2;
import x8.c;
import x8.d_2;
import x8.e_2;
import x8.h_2;
import x8.i_2;
import x8.j_2;
import x8.k_2;
import x8.l_2;
import x8.m_2;

import java.util.Map;
import java.util.Set;

/**
 * Centered popup with the agreement text and two clickable titles. The constructor only stores its
 * arguments; the styled text is built later in n().
 */
public class PrivacyAgreementDialog extends CenterPopupView {
    public CallbackDispatcher onAgreeListener;
    public String registerAgreementUrl, privacyAgreementUrl;
    public DialogPrivacyAgreementBinding binding;
    public Context context;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_privacy_agreement;
    }

    public PrivacyAgreementDialog(Context context, String registerAgreementUrl, String privacyAgreementUrl,
            CallbackDispatcher onAgreeListener) {
        super(context);
        this.context = context;
        this.registerAgreementUrl = registerAgreementUrl;
        this.privacyAgreementUrl = privacyAgreementUrl;
        this.onAgreeListener = onAgreeListener;
    }


    @Override
    public final void n() {
        binding = DialogPrivacyAgreementBinding.bind(w);
        TextView textView = binding.tvContent;
        h_2 b = new h_2();

        // Segments are added in reading order: the lead text, the registration title, the privacy
        // title, then the closing sentence.
        b.a(new m_2(
                "服务协议与隐私政策感谢您信任并用本APP，我们依据最新法律要求更新了隐私保护政策和注册协议，特地向您提供本显示。\n" +
                "本APP一直采用行业领先的安全防护措施来保护您的信息安全。我们会根据您使用的服务的具体功能需要，来规范手机使用信息\n" +
                "(可能涉及账户、交易、设备等相关信息)。我们承诺不会向其他机构提供您的信息，除非得到您的授权。请阅读完整的",
                getResources().getColor(R.color.color333333)));

        m_2 registerSegment = new m_2("《注册协议》", getResources().getColor(R.color.color317CFF));
        // The two titles are set up the same way except for their click callback, so keep their
        // colours in step.
        i_2 registerClick = new i_2(binding.tvContent, new ClickCallbackDispatcher(this, 13));
        registerClick.g = getResources().getColor(R.color.color999999);
        registerSegment.d = registerClick;
        b.a(registerSegment);

        m_2 privacySegment = new m_2("《隐私协议》", getResources().getColor(R.color.color317CFF));
        i_2 privacyClick = new i_2(binding.tvContent, new CallbackDispatcher(this, 13));
        privacyClick.g = getResources().getColor(R.color.color999999);
        privacySegment.d = privacyClick;
        b.a(privacySegment);

        b.a(new m_2(
                "，了解我们为保护您的信息作出的具体措施和承诺。",
                getResources().getColor(R.color.color333333)
        ));

        // Prepend the pending prefix text and shift every recorded position by its length
        if (b.d.length() > 0) {
            // The prefix is inserted before positions are shifted, and both steps use
            // b.d.length(), so the text and the recorded positions stay aligned.
            b.c.insert(0, b.d);
            if (!b.a.isEmpty()) {
                for (a_2 segment : b.a) {
                    int[] positions = segment.b;
                    if (positions != null && positions.length != 0) {
                        for (int i = 0; i < positions.length; i++) {
                            int position = positions[i];
                            // Example: with a 3-character prefix, a segment recorded at 10 moves
                            // to 13.
                            positions[i] = b.d.length() + position;
                        }
                    }
                }
            }
            if (!b.f.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) b.f.entrySet()) {
                    h_2.a_2 value = (h_2.a_2) entry.getValue();
                    int start = value.a;
                    value.a = b.d.length() + start;
                }
            }
        }
        // Entries from e and b are merged only after the shift, so their positions are not moved
        // by the prefix.
        if (!b.e.isEmpty()) {
            b.f.putAll(b.e);
        }
        if (!b.b.isEmpty()) {
            b.a.addAll(b.b);
        }

        // Build the styled text from the collected segments
        SpannableStringBuilder builder;
        // Empty text gives a null builder, which is passed straight to setText.
        if (b.c.length() == 0) {
            builder = null;
        } else if (b.a.isEmpty()) {
            builder = new SpannableStringBuilder(b.c.toString());
        } else {
            // g is filled from c only while it is still empty. fullText is then handed to the c
            // and d_2 spans.
            if (b.g.length() == 0) {
                b.g.append(b.c);
            }
            String fullText = b.g.toString();
            builder = new SpannableStringBuilder(b.c);
            int movementSet = 0;
            for (a_2 segment : b.a) {
                String text = segment.a;
                int[] positions = segment.b;
                // A segment with empty text or no recorded positions gets no span at all.
                if (!TextUtils.isEmpty(text) && positions != null && positions.length != 0) {
                    int length = text.length();
                    if (segment instanceof m_2) {
                        m_2 textSegment = (m_2) segment;
                        i_2 clickable = textSegment.d;
                        if (clickable != null) {
                            // A click handler without its own colour takes the segment colour; 0
                            // counts as unset.
                            if (clickable.h == 0) {
                                clickable.h = textSegment.c;
                            }
                            if (clickable.f == 0) {
                                clickable.f = 0;
                            }
                        }
                        // Each recorded start gets its own span of the segment's length. For
                        // example, start 5 with length 6 covers 5 to 11.
                        for (int start : positions) {
                            if (textSegment.c != 0) {
                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                                // edge does not take on the span. A colour of 0 adds no colour
                                // span.
                                builder.setSpan(new ForegroundColorSpan(textSegment.c), start, start + length, 33);
                            }
                            if (clickable != null) {
                                // The movement method is installed only once per build
                                if (movementSet == 0) {
                                    TextView target = clickable.e;
                                    // A handler with no TextView sets no movement method, but
                                    // still marks the movement method as done.
                                    if (target != null) {
                                        // One e_2 instance is created on first use and reused
                                        // through the static field.
                                        if (e_2.b == null) {
                                            e_2.b = new e_2();
                                        }
                                        target.setMovementMethod(e_2.b);
                                    }
                                    movementSet = 1;
                                }
                                builder.setSpan(new b_2(clickable), start, start + length, 33);
                            }
                        }
                        // continue skips the later instanceof branches, so each segment gets spans
                        // from one branch only.
                        continue;
                    }
                    if (segment instanceof j_2) {
                        j_2 spanSegment = (j_2) segment;
                        for (int start : positions) {
                            builder.setSpan(new c(fullText, spanSegment), start, start + length, 33);
                        }
                        continue;
                    }
                    if (segment instanceof k_2) {
                        k_2 wrappedSegment = (k_2) segment;
                        for (int start : positions) {
                            builder.setSpan(new d_2(fullText, wrappedSegment), start, start + length, 33);
                        }
                        continue;
                    }
                    if (segment instanceof i_2) {
                        i_2 clickSegment = (i_2) segment;
                        if (movementSet == 0) {
                            TextView target = clickSegment.e;
                            if (target != null) {
                                if (e_2.b == null) {
                                    e_2.b = new e_2();
                                }
                                target.setMovementMethod(e_2.b);
                            }
                            movementSet = 1;
                        }
                        // Unlike m_2 segments, i_2 and l_2 segments use only their first recorded
                        // position.
                        int start = positions[0];
                        builder.setSpan(new b_2(clickSegment), start, length + start, 33);
                        continue;
                    }
                    if (segment instanceof l_2) {
                        int start = positions[0];
                        builder.setSpan(null, start, length + start, 0);
                    }
                }
            }
        }
        textView.setText(builder);
        binding.stvNo.setOnClickListener(new SwitchClickListener(this,19));
        binding.stvYes.setOnClickListener(new ClickDispatcher(this,18));
    }

}
