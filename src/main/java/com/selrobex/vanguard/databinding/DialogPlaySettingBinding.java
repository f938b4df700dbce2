/*
 * Binds the dialog_play_setting layout: an exit button, a close icon, four menu text views and
 * four included sections, each wrapped by its own Layout binding class. bind resolves fifteen ids
 * in a fixed order and returns null at the first one ViewFinder.find misses, after passing that
 * id's resource name to MissingViewLogger.log. Each found section container is handed to the
 * matching binding's bind, so the outer binding holds nested bindings. headerDivider, sidebar,
 * tvTitle and vDivider must be present but are not stored.
 */
package com.selrobex.vanguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrobex.vanguard.R;
import com.noober.background.view.BLConstraintLayout;

import unnamed.BindingRootHolder;
import unnamed.ViewFinder;
import unnamed.MissingViewLogger;

public final class DialogPlaySettingBinding implements BindingRootHolder {
    public final BLConstraintLayout rootView;
    public final LinearLayoutCompat exitButton;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView closeIcon;
    /**
     * The four nested section bindings, each set to whatever that section binding's own bind
     * returned for its container view.
     */
    public final LayoutPlaySettingAvBinding avLayout;
    public final LayoutPlaySettingChannelBinding channelLayout;
    public final LayoutPlaySettingGeneralBinding generalLayout;
    public final LayoutPlaySettingParamBinding paramLayout;
    /**
     * The four menu labels, in the same AV, channel, general, param order as the nested bindings.
     */
    public final AppCompatTextView menuAvText;
    public final AppCompatTextView menuChannelText;
    public final AppCompatTextView menuGeneralText;
    public final AppCompatTextView menuParamText;

    /**
     * Assigns every reference as passed; bind calls it only after all fifteen lookups have
     * succeeded.
     */
    public DialogPlaySettingBinding(
            BLConstraintLayout rootView,
            LinearLayoutCompat exitButton,
            ConstraintLayout contentLayout,
            AppCompatImageView closeIcon,
            LayoutPlaySettingAvBinding avLayout,
            LayoutPlaySettingChannelBinding channelLayout,
            LayoutPlaySettingGeneralBinding generalLayout,
            LayoutPlaySettingParamBinding paramLayout,
            AppCompatTextView menuAvText,
            AppCompatTextView menuChannelText,
            AppCompatTextView menuGeneralText,
            AppCompatTextView menuParamText) {
        this.rootView = rootView;
        this.exitButton = exitButton;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.avLayout = avLayout;
        this.channelLayout = channelLayout;
        this.generalLayout = generalLayout;
        this.paramLayout = paramLayout;
        this.menuAvText = menuAvText;
        this.menuChannelText = menuChannelText;
        this.menuGeneralText = menuGeneralText;
        this.menuParamText = menuParamText;
    }

    /**
     * Lookups run top to bottom and the first failure ends the call. A layout missing both ivClose
     * and tvTitle reports ivClose only.
     */
    public static DialogPlaySettingBinding bind(View root) {
        int id;
        LinearLayoutCompat exitButton = (LinearLayoutCompat) ViewFinder.find(R.id.btnExit, root);
        if (exitButton == null) {
            id = R.id.btnExit;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(R.id.clContent, root);
        if (contentLayout == null) {
            id = R.id.clContent;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // Only its presence is checked; the reference is not kept after this test.
        View headerDivider = ViewFinder.find(R.id.headerDivider, root);
        if (headerDivider == null) {
            id = R.id.headerDivider;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.find(R.id.ivClose, root);
        if (closeIcon == null) {
            id = R.id.ivClose;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // The container is found by its id in this layout, then passed to
        // LayoutPlaySettingAvBinding.bind, whose result becomes avLayout.
        View layoutAV = ViewFinder.find(R.id.layoutAV, root);
        if (layoutAV == null) {
            id = R.id.layoutAV;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        // Section binds run in the middle of the outer lookup chain, before later outer ids such
        // as sidebar are checked. If a later outer id is missing, the section bindings made here
        // are dropped along with the null return.
        LayoutPlaySettingAvBinding avLayout = LayoutPlaySettingAvBinding.bind(layoutAV);

        View layoutChannel = ViewFinder.find(R.id.layoutChannel, root);
        if (layoutChannel == null) {
            id = R.id.layoutChannel;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        LayoutPlaySettingChannelBinding channelLayout = LayoutPlaySettingChannelBinding.bind(layoutChannel);

        View layoutGeneral = ViewFinder.find(R.id.layoutGeneral, root);
        if (layoutGeneral == null) {
            id = R.id.layoutGeneral;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        LayoutPlaySettingGeneralBinding generalLayout = LayoutPlaySettingGeneralBinding.bind(layoutGeneral);

        View layoutParam = ViewFinder.find(R.id.layoutParam, root);
        if (layoutParam == null) {
            id = R.id.layoutParam;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }
        LayoutPlaySettingParamBinding paramLayout = LayoutPlaySettingParamBinding.bind(layoutParam);

        // Like tvTitle and vDivider below, sidebar must be present but is not kept in a field.
        ConstraintLayout sidebar = (ConstraintLayout) ViewFinder.find(R.id.sidebar, root);
        if (sidebar == null) {
            id = R.id.sidebar;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView menuAvText = (AppCompatTextView) ViewFinder.find(R.id.tvMenuAV, root);
        if (menuAvText == null) {
            id = R.id.tvMenuAV;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView menuChannelText = (AppCompatTextView) ViewFinder.find(R.id.tvMenuChannel, root);
        if (menuChannelText == null) {
            id = R.id.tvMenuChannel;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView menuGeneralText = (AppCompatTextView) ViewFinder.find(R.id.tvMenuGeneral, root);
        if (menuGeneralText == null) {
            id = R.id.tvMenuGeneral;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView menuParamText = (AppCompatTextView) ViewFinder.find(R.id.tvMenuParam, root);
        if (menuParamText == null) {
            id = R.id.tvMenuParam;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        AppCompatTextView title = (AppCompatTextView) ViewFinder.find(R.id.tvTitle, root);
        if (title == null) {
            id = R.id.tvTitle;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // Final gate: construction happens only once vDivider is found.
        View divider = ViewFinder.find(R.id.vDivider, root);
        if (divider == null) {
            id = R.id.vDivider;
            MissingViewLogger.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            return null;
        }

        // The root cast throws ClassCastException if the layout root is not a BLConstraintLayout.
        // Argument order must match the constructor, since four parameters share the type
        // AppCompatTextView and a swap would still compile.
        return new DialogPlaySettingBinding(
                (BLConstraintLayout) root,
                exitButton,
                contentLayout,
                closeIcon,
                avLayout,
                channelLayout,
                generalLayout,
                paramLayout,
                menuAvText,
                menuChannelText,
                menuGeneralText,
                menuParamText
        );
    }

    /**
     * When parent is given, the inflater uses it to build layout params. Attaching happens only
     * through addView when attach is true, which needs a non-null parent.
     */
    public static DialogPlaySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.dialog_play_setting, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives a detached view that has no parent layout params.
     */
    public static DialogPlaySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
