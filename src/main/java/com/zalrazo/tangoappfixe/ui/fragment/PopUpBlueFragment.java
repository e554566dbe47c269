/*
 * Shows a popup with a title, a text and one button, taken from the fragment arguments that
 * newInstance writes. onCreate reads the arguments back and supplies a default listener when none
 * was set. onCreateView binds the views and fills them, and onDestroyView clears the texts and the
 * click handler before releasing the bindings. The button click goes through the listener field,
 * so either the caller's listener or the default decides what happens.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrazo.tangoappfixe.helper.PopupManager;

import com.zalrazo.tangoappfixe.R;

public class PopUpBlueFragment extends Fragment {
    @BindView(R.id.popup_imageview)
    ImageView popupImageview;
    @BindView(R.id.popup_title_textView)
    TextView popupTitleTextView;
    @BindView(R.id.popup_content_textView)
    TextView popupContentTextView;
    @BindView(R.id.popup_button)
    Button popupButton;
    /**
     * Set in onCreateView and released in onDestroyView, so each new view gets its own binding.
     */
    Unbinder unbinder;

    private String title;
    private String content;
    private String buttonText;

    private ButtonClickListener listener;

    /**
     * The texts and the action go into the argument Bundle, which the system keeps when it
     * recreates the fragment; the listener is only a field and is not kept.
     */
    public static PopUpBlueFragment newInstance(String title, String content, String buttonText, int action, ButtonClickListener listener){
        PopUpBlueFragment popUpBlueFragment = new PopUpBlueFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("button_text", buttonText);
        args.putInt("action", action);
        popUpBlueFragment.setArguments(args);
        popUpBlueFragment.setListener(listener);
        return popUpBlueFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            buttonText = getArguments().getString("button_text");
            getArguments().getInt("action");
        }
        // Recreated by the system (after a rotation), the popup has lost its caller's listener: its
        // button then closes it.
        if (listener == null) {
            listener = () -> PopupManager.hideBluePopup(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pop_up_blue, container, false);
        unbinder = ButterKnife.bind(this, view);

        popupTitleTextView.setText(title);
        popupContentTextView.setText(content);
        popupButton.setText(buttonText);
        // Reads the listener field at click time, so a setListener call made after the view exists
        // still takes effect.
        popupButton.setOnClickListener(v -> listener.onButtonClick());

        return view;
    }

    @Override
    public void onDestroyView() {
        popupTitleTextView.setText(null);
        popupContentTextView.setText(null);
        popupButton.setOnClickListener(null);
        // Unbinds last because the lines above still need the bound views.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {
        void onButtonClick();
    }
}
