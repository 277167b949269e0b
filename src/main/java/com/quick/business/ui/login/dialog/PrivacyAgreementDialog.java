/*
 * Shows a centered consent popup whose body mixes plain prose with two colored, clickable
 * agreement titles, and wires the two buttons beneath it. onCreate binds the inflated layout and
 * appends four text segments to a SimplifySpanBuild. It then does that builder's assembly work
 * inline: it merges any pending prefix and before-segments into the main lists, and turns each
 * segment's recorded start positions into color, click, label or image spans on a
 * SpannableStringBuilder. Each click handler is a dispatcher object that receives this dialog and
 * an integer code.
 */
package com.quick.business.ui.login.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.customspan.CustomImageSpan;
import cn.iwgang.simplifyspan.customspan.CustomLabelSpan;
import cn.iwgang.simplifyspan.other.CustomLinkMovementMethod;
import cn.iwgang.simplifyspan.unit.BaseSpecialUnit;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialRawSpanUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import java.util.Map;
import java.util.Set;

/**
 * Centered popup with the agreement text and two clickable titles. The constructor only stores its
 * arguments; the styled text is built later in onCreate().
 */
public class PrivacyAgreementDialog extends CenterPopupView {
    /**
     * These fields are public, so code outside the dialog can read or replace the values after
     * construction.
     */
    public CallbackDispatcher onAgreeListener;
    public String registerAgreementUrl, privacyAgreementUrl;
    public DialogPrivacyAgreementBinding binding;
    public Context context;

    /**
     * The base popup inflates this layout into contentView, which onCreate binds, so the layout
     * must provide tvContent, stvNo and stvYes.
     */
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
    public final void onCreate() {
        // Binding must come first, because every later step reaches tvContent or the buttons
        // through it.
        binding = DialogPrivacyAgreementBinding.bind(contentView);
        TextView textView = binding.tvContent;
        // The appended segments are read back below through the builder's stringBuilder,
        // finalSpecialUnit and startPoss fields rather than through a separate build call.
        SimplifySpanBuild b = new SimplifySpanBuild();

        // Opening prose in color333333. It ends right where the first title begins, so the titles
        // follow with no separator.
        b.append(new SpecialTextUnit(
                "服务协议与隐私政策感谢您信任并用本APP，我们依据最新法律要求更新了隐私保护政策和注册协议，特地向您提供本显示。\n" +
                "本APP一直采用行业领先的安全防护措施来保护您的信息安全。我们会根据您使用的服务的具体功能需要，来规范手机使用信息\n" +
                "(可能涉及账户、交易、设备等相关信息)。我们承诺不会向其他机构提供您的信息，除非得到您的授权。请阅读完整的",
                getResources().getColor(R.color.color333333)));

        // Attaching a SpecialClickableUnit to a text segment makes the loop below give it both a
        // color span and a click span over the same range.
        SpecialTextUnit registerSegment = new SpecialTextUnit("《注册协议》", getResources().getColor(R.color.color317CFF));
        SpecialClickableUnit registerClick = new SpecialClickableUnit(binding.tvContent, new ClickCallbackDispatcher(this, 13));
        // Only the pressed color is set here. normalTextColor stays 0, so the loop below fills it
        // with the segment color, color317CFF.
        registerClick.pressTextColor = getResources().getColor(R.color.color999999);
        registerSegment.specialClickableUnit = registerClick;
        b.append(registerSegment);

        SpecialTextUnit privacySegment = new SpecialTextUnit("《隐私协议》", getResources().getColor(R.color.color317CFF));
        // Built the same way as the register title, with its own dispatcher instance and pressed
        // color.
        SpecialClickableUnit privacyClick = new SpecialClickableUnit(binding.tvContent, new CallbackDispatcher(this, 13));
        privacyClick.pressTextColor = getResources().getColor(R.color.color999999);
        privacySegment.specialClickableUnit = privacyClick;
        b.append(privacySegment);

        // Closing sentence, back in the body color, placed after both titles.
        b.append(new SpecialTextUnit(
                "，了解我们为保护您的信息作出的具体措施和承诺。",
                getResources().getColor(R.color.color333333)
        ));

        // Prepend the pending prefix text and shift every recorded position by its length
        if (b.beforeStringBuilder.length() > 0) {
            // The prefix is inserted before positions are shifted, and both steps use
            // b.beforeStringBuilder.length(), so the text and the recorded positions stay aligned.
            b.stringBuilder.insert(0, b.beforeStringBuilder);
            // Shift example: with a 3-character prefix, a segment recorded at start 10 moves to
            // 13, which is where its text sits after the insert.
            if (!b.finalSpecialUnit.isEmpty()) {
                for (BaseSpecialUnit segment : b.finalSpecialUnit) {
                    int[] positions = segment.startPoss;
                    // Segments with no recorded positions are left untouched.
                    if (positions != null && positions.length != 0) {
                        for (int i = 0; i < positions.length; i++) {
                            int position = positions[i];
                            positions[i] = b.beforeStringBuilder.length() + position;
                        }
                    }
                }
            }
            // Cached click positions get the same offset, so their ranges still cover the right
            // characters.
            if (!b.cacheSpecialClickableUnitMap.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) b.cacheSpecialClickableUnitMap.entrySet()) {
                    SimplifySpanBuild.PositionInfo value = (SimplifySpanBuild.PositionInfo) entry.getValue();
                    int start = value.startPos;
                    value.startPos = b.beforeStringBuilder.length() + start;
                }
            }
        }
        // The before-entries are merged only after the shift, so their positions are not moved
        // by the prefix.
        if (!b.beforeCacheSpecialClickableUnitMap.isEmpty()) {
            // putAll replaces any entry in the main map that has the same key as a before-entry.
            b.cacheSpecialClickableUnitMap.putAll(b.beforeCacheSpecialClickableUnitMap);
        }
        if (!b.beforeSpecialUnit.isEmpty()) {
            // Before-segments go to the end of the list, so their spans are applied after those of
            // the main segments.
            b.finalSpecialUnit.addAll(b.beforeSpecialUnit);
        }

        // Build the styled text from the collected segments
        SpannableStringBuilder builder;
        // Empty text yields a null builder, and setText(null) below then leaves the TextView
        // showing empty text.
        if (b.stringBuilder.length() == 0) {
            builder = null;
        } else if (b.finalSpecialUnit.isEmpty()) {
            // Text with no special segments is shown as plain, unstyled text.
            builder = new SpannableStringBuilder(b.stringBuilder.toString());
        } else {
            // normalSizeText is filled from stringBuilder only while it is still empty. fullText is
            // then handed to the label and image spans.
            if (b.normalSizeText.length() == 0) {
                b.normalSizeText.append(b.stringBuilder);
            }
            String fullText = b.normalSizeText.toString();
            // Spans are laid over a copy of stringBuilder, which already contains any inserted
            // prefix.
            builder = new SpannableStringBuilder(b.stringBuilder);
            // Stays 0 until the first clickable unit is reached and then becomes 1, so
            // setMovementMethod runs at most once per build.
            int movementSet = 0;
            for (BaseSpecialUnit segment : b.finalSpecialUnit) {
                String text = segment.text;
                int[] positions = segment.startPoss;
                // A segment with empty text or no positions gets no span of any kind.
                if (!TextUtils.isEmpty(text) && positions != null && positions.length != 0) {
                    // Each span runs from a start to start plus length, end exclusive. For
                    // example, the six-character title 《注册协议》 starting at 120 would cover 120 to
                    // 126.
                    int length = text.length();
                    if (segment instanceof SpecialTextUnit) {
                        SpecialTextUnit textSegment = (SpecialTextUnit) segment;
                        SpecialClickableUnit clickable = textSegment.specialClickableUnit;
                        if (clickable != null) {
                            // Neither title sets its own normal color, so both inherit color317CFF
                            // here.
                            if (clickable.normalTextColor == 0) {
                                clickable.normalTextColor = textSegment.textColor;
                            }
                            if (clickable.pressBgColor == 0) {
                                clickable.pressBgColor = 0;
                            }
                        }
                        for (int start : positions) {
                            // A textColor of 0 skips only the color span; a clickable unit still
                            // gets its click span.
                            if (textSegment.textColor != 0) {
                                builder.setSpan(new ForegroundColorSpan(textSegment.textColor), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            if (clickable != null) {
                                // The movement method is installed only once per build
                                if (movementSet == 0) {
                                    // The TextView comes from the clickable unit, which is
                                    // tvContent for both titles.
                                    TextView target = clickable.curTextView;
                                    if (target != null) {
                                        // One CustomLinkMovementMethod is created on first use and
                                        // reused through the static field.
                                        if (CustomLinkMovementMethod.instance == null) {
                                            CustomLinkMovementMethod.instance = new CustomLinkMovementMethod();
                                        }
                                        // A TextView passes touches to clickable spans only
                                        // through a movement method such as this one.
                                        target.setMovementMethod(CustomLinkMovementMethod.instance);
                                    }
                                    // Set even when the unit has no TextView, so no later segment
                                    // tries again.
                                    movementSet = 1;
                                }
                                // One click span is created per recorded position, and all of them
                                // share the same clickable unit.
                                builder.setSpan(new CustomClickableSpan(clickable), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        // A segment matches only one type branch, and continue skips the remaining
                        // type checks.
                        continue;
                    }
                    if (segment instanceof SpecialLabelUnit) {
                        SpecialLabelUnit spanSegment = (SpecialLabelUnit) segment;
                        for (int start : positions) {
                            // Label spans receive the full-text snapshot taken before the loop,
                            // together with their unit.
                            builder.setSpan(new CustomLabelSpan(fullText, spanSegment), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        continue;
                    }
                    if (segment instanceof SpecialImageUnit) {
                        SpecialImageUnit wrappedSegment = (SpecialImageUnit) segment;
                        for (int start : positions) {
                            // Image spans get the same full-text snapshot as label spans.
                            builder.setSpan(new CustomImageSpan(fullText, wrappedSegment), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        continue;
                    }
                    if (segment instanceof SpecialClickableUnit) {
                        SpecialClickableUnit clickSegment = (SpecialClickableUnit) segment;
                        // Shares the once-per-build flag with the text-segment path, so a movement
                        // method already set there is not set again here.
                        if (movementSet == 0) {
                            TextView target = clickSegment.curTextView;
                            if (target != null) {
                                if (CustomLinkMovementMethod.instance == null) {
                                    CustomLinkMovementMethod.instance = new CustomLinkMovementMethod();
                                }
                                target.setMovementMethod(CustomLinkMovementMethod.instance);
                            }
                            movementSet = 1;
                        }
                        // Unlike text segments, clickable and raw span segments use only their first
                        // recorded position.
                        int start = positions[0];
                        builder.setSpan(new CustomClickableSpan(clickSegment), start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        continue;
                    }
                    if (segment instanceof SpecialRawSpanUnit) {
                        int start = positions[0];
                        builder.setSpan(null, start, length + start, 0);
                    }
                }
            }
        }
        // The finished spanned text replaces whatever tvContent held from the layout.
        textView.setText(builder);
        // The button listeners are attached on every onCreate call, and each one receives this
        // dialog instance.
        binding.stvNo.setOnClickListener(new SwitchClickListener(this,19));
        binding.stvYes.setOnClickListener(new ClickDispatcher(this,18));
    }

}
