/*
 * Shows a white popup with an optional title, a text, a close button and an optional action
 * button, configured from arguments that newInstance stores. onCreate reads them and adds a
 * fallback listener. onCreateView hides the title or the action when its text is "none" and wires
 * the action only for action 12. onDestroyView clears the texts and handlers when all views are
 * bound, then releases the bindings. Close and action clicks both go through the listener field.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrazo.tangoappfixe.helper.PopupManager;

import com.zalrazo.tangoappfixe.R;

public class PopUpWhiteFragment extends Fragment {
    @BindView(R.id.popup_white_title_textview)
    TextView popupWhiteTitleTextview;
    @BindView(R.id.popup_white_action_button)
    LinearLayout popupWhiteActionButton;
    @BindView(R.id.popup_white_action_button_title)
    TextView popupWhiteActionButtonTitle;
    @BindView(R.id.popup_white_textView)
    TextView popupWhiteTextView;
    @BindView(R.id.popup_white_close_button)
    ImageButton popupWhiteCloseButton;
    Unbinder unbinder;

    private String title;
    private String content;
    private String actionTitle;
    /**
     * Read from the arguments; only the value 12 enables the action click.
     */
    private int action;

    private PopUpWhiteListener listener;

    /**
     * Creates a popup fragment with a white background.
     * @param title if set to none, title is hidden
     * @param titleAction if set to none, action button is hidden
     * @param action only action 12 gets a click handler on the action button
     * @return popup with white background
     */
    public static PopUpWhiteFragment newInstance(String title, String content, String titleAction, int action, PopUpWhiteListener listener){
        PopUpWhiteFragment popUpWhiteFragment = new PopUpWhiteFragment();
        Bundle args = new Bundle();
        // The argument keys mix cases ("title" against "TITLEACTION" and "ACTION"), and onCreate
        // must read back exactly the same keys.
        args.putString("content", content);
        args.putString("title", title);
        args.putString("TITLEACTION", titleAction);
        args.putInt("ACTION", action);
        popUpWhiteFragment.setArguments(args);
        popUpWhiteFragment.setListener(listener);
        return popUpWhiteFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString("content");
            actionTitle = getArguments().getString("TITLEACTION");
            title = getArguments().getString("title");
            action = getArguments().getInt("ACTION");
        }
        // Recreated by the system (after a rotation), the popup has lost its caller's listener: close
        // then hides it, as every caller's listener does, and the action does nothing.
        if (listener == null) {
            listener = new PopUpWhiteListener() {
                @Override
                public void onCloseClick() {
                    PopupManager.hideWhitePopup(getActivity());
                }

                @Override
                public void onActionClick() {
                }
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pop_up_white, container, false);
        unbinder = ButterKnife.bind(this, view);
        popupWhiteTextView.setText(content);
        popupWhiteCloseButton.setOnClickListener(v -> listener.onCloseClick());
        // title and actionTitle must be non-null here, since equals is called on them. The string
        // "none" hides the view with INVISIBLE, so it still keeps its space in the layout.
        if(title.equals("none")){
            popupWhiteTitleTextview.setVisibility(View.INVISIBLE);
        }else{
            popupWhiteTitleTextview.setText(title);
        }if(actionTitle.equals("none")) {
            popupWhiteActionButton.setVisibility(View.INVISIBLE);
        }else{
            popupWhiteActionButtonTitle.setText(actionTitle);
        }
        // Any other action value leaves the button without a handler, so a visible action does
        // nothing when tapped: action 12 with titleAction "Retry" shows and wires the button,
        // while action 3 shows it unwired.
        if(action==12){
            popupWhiteActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                        listener.onActionClick();
                }
            });
        }

        return view;
    }



    @Override
    public void onDestroyView() {
        // Skips the clearing if any view is missing; unbind still runs afterwards.
        if(popupWhiteActionButtonTitle !=null &&
                popupWhiteActionButton!=null &&
                popupWhiteTitleTextview!=null &&
                popupWhiteCloseButton!=null  &&
                popupWhiteTextView!=null) {
            popupWhiteTextView.setText(null);
            popupWhiteCloseButton.setOnClickListener(null);
            popupWhiteTitleTextview.setText(null);
            popupWhiteActionButtonTitle.setText(null);
            popupWhiteActionButton.setOnClickListener(null);
        }
        super.onDestroyView();
        // Runs after super.onDestroyView, and the fields become null only once the clearing above
        // is done.
        unbinder.unbind();
    }

    public void setListener(PopUpWhiteListener listener) {
        this.listener = listener;
    }

    /**
     * Callers must implement both methods, though onActionClick fires only for action 12.
     */
    public interface PopUpWhiteListener {
        void onCloseClick();

        void onActionClick();
    }



}
