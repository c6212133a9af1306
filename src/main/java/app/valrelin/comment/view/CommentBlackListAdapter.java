/*
 * Draws the black list grid and holds its edit state. getCount pads the customer count to a
 * multiple of four, first adding an add tile and a remove tile outside edit mode. getView decides
 * for each cell whether it is a customer, one of those tiles or a blank filler. In edit mode each
 * customer tile shows a delete badge wired to deleteListener, while the add and remove tiles use
 * operationListener; the cell index is stored in tag_position on those views. setEditMode also
 * toggles the owning CommentBlackListActivity's Done button.
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.comment.BlackListCustomerBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.ViewHolderUtil;
import com.u1city.androidframe.common.text.StringChecker;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentBlackListAdapter extends BaseListAdapter<BlackListCustomerBean> {
    /**
     * Outside edit mode the grid gains the add and remove tiles; inside it, customers show a
     * delete badge.
     */
    boolean editMode = false;

    /**
     * Integers joined into the string sent on save; isSelectionEmpty is true only while this list
     * is empty.
     */
    List<Integer> selectedPositions = new ArrayList<>();

    public CommentBlackListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // With 3 customers outside edit mode, 3 + 2 = 5 rounds up to 8. With 1 customer, 3 rounds
        // up to 4 and is then raised to 8. With 0 customers in edit mode the count stays 0.
        int originSize = super.getCount();
        if (!editMode) {
            originSize += 2;
        }
        if (originSize % 4 != 0) {
            originSize = originSize + (4 - originSize % 4);
        }
        // A total of exactly four cells is raised to eight.
        if (originSize / 4 == 1) {
            originSize = originSize + 4;
        }
        return originSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment_blacklist, null);
        }
        ImageView isSelect = ViewHolderUtil.get(convertView, R.id.iv_blacklist_item_delete);
        // The cell index goes into tag_position, the per-cell value that the shared listeners can
        // read.
        isSelect.setTag(R.id.tag_position, position);
        ImageView headView = ViewHolderUtil.get(convertView, R.id.iv_blacklist_item_headview);
        ImageView addIv = ViewHolderUtil.get(convertView, R.id.comment_black_operation_iv);
        addIv.setTag(R.id.tag_position, position);
        addIv.setOnClickListener(operationListener);
        TextView textNickName = ViewHolderUtil.get(convertView, R.id.tv_blacklist_item_usernick);
        // Outside edit mode with n customers, cells 0 to n-1 are customers, n is the add tile, n+1
        // is the remove tile (only when n > 0), and the rest are blank. With n = 3 and 8 cells:
        // 0-2 customers, 3 add, 4 remove, 5-7 blank.
        if (!editMode && position == getData().size() + 1 && getData().size() != 0) {
            textNickName.setVisibility(View.INVISIBLE);
            headView.setVisibility(View.GONE);
            addIv.setVisibility(View.VISIBLE);
            addIv.setImageResource(R.drawable.ic_user_delete);
            // 减号
            isSelect.setVisibility(View.GONE);
        } else if (!editMode && position == getData().size()) {
            headView.setVisibility(View.GONE);
            addIv.setVisibility(View.VISIBLE);
            addIv.setImageResource(R.drawable.ic_use_add);
            textNickName.setVisibility(View.INVISIBLE);
            isSelect.setVisibility(View.GONE);
        } else if (position < getData().size()) {
            BlackListCustomerBean blackListCustomerBean = getData().get(position);
            if (editMode) {
                isSelect.setVisibility(View.VISIBLE);
                isSelect.setOnClickListener(deleteListener);
            } else {
                isSelect.setVisibility(View.GONE);
            }
            headView.setVisibility(View.VISIBLE);
            textNickName.setVisibility(View.VISIBLE);
            if (StringChecker.matches(blackListCustomerBean.getCustomerName())) {
                // Names that StringChecker.matches accepts are limited to 11 ems.
                textNickName.setMaxEms(11);
            }
            StringUtils.setText(textNickName, blackListCustomerBean.getCustomerName());
            headView.setVisibility(View.VISIBLE);
            String headUrl = blackListCustomerBean.getCustomerLogo();
            ImageLoaderHelper.getInstance().displayImage(headUrl, R.drawable.img_default_customer, headView);
            addIv.setVisibility(View.GONE);
        } else {
            headView.setVisibility(View.INVISIBLE);
            textNickName.setVisibility(View.INVISIBLE);
            isSelect.setVisibility(View.GONE);
            addIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * One listener of each kind serves every cell.
     */
    private View.OnClickListener deleteListener = new BlackListItemClickListener(this);
    // 点击动作
    private View.OnClickListener operationListener = new BlackListFooterClickListener(this);


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The redraw is needed because getCount and every cell's layout depend on editMode. The
        // cast requires the adapter's context to be a CommentBlackListActivity.
        notifyDataSetChanged();
        ((CommentBlackListActivity) getContext()).setRightButtonVisible(editMode);
    }

    public String joinSelectedIds() {
        StringBuffer stringBuffer = new StringBuffer();
        String selectedString = "";
        if (selectedPositions.size() > 0) {
            for (Integer selectedPosition : selectedPositions) {
                stringBuffer.append(selectedPosition).append(",");
            }
            // Drops the trailing comma, so positions [3, 7] give "3,7" and no positions give an
            // empty string.
            selectedString = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        return selectedString;
    }

    /** Takes a customer marked for removal off the grid until the edit is saved. */
    public void selectItem(BlackListCustomerBean bean) {
        getData().remove(bean);
        notifyDataSetChanged();
    }

    public boolean isSelectionEmpty() {
        // True when no positions are recorded, since the join is then empty; removing beans with
        // selectItem does not change this.
        return StringUtils.isEmpty(joinSelectedIds());
    }
}
