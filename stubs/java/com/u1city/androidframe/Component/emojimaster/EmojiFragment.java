// Stand-in for the maker framework's emoji panel: a grid of a few emoji and a backspace key, reporting to the host activity.
package com.u1city.androidframe.Component.emojimaster;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.u1city.androidframe.Component.emojimaster.emoji.Emojicon;

/**
 * A tapped emoji goes to the activity if it is an {@link EmojiGridFragment.OnEmojiClickedListener};
 * the backspace key goes to it if it is an {@link OnEmojiBackspaceClickedListener}.
 */
public class EmojiFragment extends Fragment {
    static final String[] EMOJIS = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE22",
            "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83C\uDF39", "\uD83C\uDF89"};

    /** Implemented by the activity hosting the emoji panel. */
    public interface OnEmojiBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public static EmojiFragment newInstance(boolean useSystemDefault) {
        return new EmojiFragment();
    }

    /** Puts the emoji in place of the edit text's selection. */
    public static void input(EditText editText, Emojicon emojicon) {
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        editText.getText().replace(start, end, emojicon.getEmoji());
    }

    /** Deletes the selection, or the character (an emoji counts as one) before the cursor. */
    public static void backspace(EditText editText) {
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start != end) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(text.toString().offsetByCodePoints(start, -1), start);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(getActivity());
        grid.setNumColumns(4);
        grid.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, EMOJIS));
        grid.setOnItemClickListener(new EmojiClick());
        TextView backspace = new TextView(getActivity());
        backspace.setText("\u232B");
        backspace.setTextSize(24);
        backspace.setOnClickListener(new BackspaceClick());
        root.addView(grid);
        root.addView(backspace);
        return root;
    }

    private class EmojiClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (getActivity() instanceof EmojiGridFragment.OnEmojiClickedListener) {
                ((EmojiGridFragment.OnEmojiClickedListener) getActivity()).onEmojiClicked(new Emojicon(EMOJIS[position]));
            }
        }
    }

    private class BackspaceClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (getActivity() instanceof OnEmojiBackspaceClickedListener) {
                ((OnEmojiBackspaceClickedListener) getActivity()).onEmojiconBackspaceClicked(v);
            }
        }
    }
}
