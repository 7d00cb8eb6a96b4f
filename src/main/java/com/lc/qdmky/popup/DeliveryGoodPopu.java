/*
 * Collects a courier company and a tracking number for one order and submits a ship request. On
 * construction the popup loads the courier list with an empty keyword, and each edit of the search
 * field re-runs that query with the trimmed text, replacing the list adapter on a success whose
 * code is "0". Tapping the header row opens the dropdown, and picking a row records the courier
 * and closes it. The confirm button checks both inputs, then sends them with the ids given to
 * setOrderId. A finished submit shows the server message, dismisses the popup and posts a UserInfo
 * event.
 */
package com.lc.qdmky.popup;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.DeliverGoodsPost;
import com.lc.qdmky.conn.ExpressListPost2;
import com.lc.qdmky.entity.BaseModle;
import com.lc.qdmky.entity.ExpressCompanyModel;
import com.lc.qdmky.eventbus.UserInfo;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryGoodPopu extends BasePopup implements View.OnClickListener {
    /**
     * Kept for inflating list rows and for the clipboard lookup.
     */
    private Context mContext;
    /**
     * Null until the first successful courier query; each later success replaces it, so row
     * positions refer to the latest list.
     */
    private Adapter adapter;
    RelativeLayout rl;
    LinearLayout ll;
    ListView lv;
    TextView tvDelivery;
    TextView tvCancel;
    TextView zhantie;
    TextView tvExpressName;
    ImageView ivArrow;
    EditText etExpressNo;
    EditText et;
    /**
     * One shared request object: keyword is set just before each execute, so the latest text
     * decides the query. Only a result code of "0" changes the list; other codes leave the
     * previous adapter in place.
     */
    private ExpressListPost2 listPost2 = new ExpressListPost2(new AsyCallBack<ExpressCompanyModel>() {
        @Override
        public void onSuccess(String toast, int what, Object o, ExpressCompanyModel model) throws Exception {
            if (model.code.equals("0")) {
                adapter = new Adapter(model.result);
                lv.setAdapter(adapter);
            }
        }
    });
    /**
     * The chosen courier; null until a row is picked, and its code becomes express_value on
     * submit.
     */
    private ExpressCompanyModel.Result item;
    /**
     * Both ids stay empty strings unless setOrderId is called before the confirm button is tapped.
     */
    private String order_attach_id = "";
    private String order_goods_id = "";
    /**
     * The success handler reads no result code: it toasts the message, closes the popup and posts
     * UserInfo to the default EventBus so its subscribers are told of the change.
     */
    private DeliverGoodsPost deliverGoodsPost = new DeliverGoodsPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, BaseModle modle) throws Exception {
            ToastUtils.showShort(modle.message);
            dismiss();
            EventBus.getDefault().post(new UserInfo());
        }
    });

    public DeliveryGoodPopu(Context context) {
        super(context, R.layout.popu_delivery_good);
        this.mContext = context;
        // Full height lets the resize soft-input mode shrink the layout around the input fields
        // when the keyboard opens.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE表示Activity总是调整屏幕的大小以便留出软键盘的空间
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A PopupWindow has to be focusable for its EditText fields to receive keyboard input, and
        // outside touches dismiss it together with the background drawable set below.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rl = (RelativeLayout) getContentView().findViewById(R.id.rl);
        ll = (LinearLayout) getContentView().findViewById(R.id.ll);
        lv = (ListView) getContentView().findViewById(R.id.lv);
        tvDelivery = (TextView) getContentView().findViewById(R.id.tv_delivery);
        tvCancel = (TextView) getContentView().findViewById(R.id.tv_cancel);
        tvExpressName = (TextView) getContentView().findViewById(R.id.tv_express_name);
        ivArrow = (ImageView) getContentView().findViewById(R.id.iv_arrow);
        etExpressNo = (EditText) getContentView().findViewById(R.id.et_express_no);
        et = (EditText) getContentView().findViewById(R.id.et);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing the dropdown and resetting the arrow undoes the rl case in onClick that
                // opens it.
                ll.setVisibility(View.GONE);
                ivArrow.setImageResource(R.mipmap.arrow_down);
                item = (ExpressCompanyModel.Result) adapter.getItem(position);
                tvExpressName.setText(item.name);
            }
        });
        // Resets the dropdown so the popup reopens collapsed even if it was dismissed while the
        // list was open.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ll.setVisibility(View.GONE);
                ivArrow.setImageResource(R.mipmap.arrow_down);
            }
        });
        // The initial load with an empty keyword fills the list before anything is typed.
        listPost2.keyword = "";
        listPost2.execute();
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a fresh query, so typing a five-letter word issues five
                // requests, and the last reply to arrive sets the list.
                listPost2.keyword = s.toString().trim();
                listPost2.execute();
            }
        });
        rl.setOnClickListener(this);
        tvDelivery.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delivery:
                // The number is sent trimmed. Only emptiness is checked.
                String expressNumber = etExpressNo.getText().toString().trim();
                // The courier is checked before the number, so with both missing only the courier
                // prompt is shown.
                if (item == null) {
                    ToastUtils.showShort("请选择快递公司");
                    return;
                }
                if (TextUtils.isEmpty(expressNumber)) {
                    // The field's hint text serves as the error message.
                    ToastUtils.showShort(etExpressNo.getHint());
                    return;
                }
                // The same id fills both order_id and order_attach_id on the request.
                deliverGoodsPost.order_id = deliverGoodsPost.order_attach_id = order_attach_id;
                deliverGoodsPost.express_number = expressNumber;
                deliverGoodsPost.express_value = item.code;
                deliverGoodsPost.order_goods_id = order_goods_id;
                deliverGoodsPost.execute();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Opens the courier dropdown; it closes again on a row pick or on dismiss.
            case R.id.rl:
                ll.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.mipmap.arrow_up);
                break;
        }
    }

    /**
     * Stores the ids for the next submit, the first one going to order_attach_id; call it before
     * the user can confirm.
     */
    public void setOrderId(String order_id, String order_goods_id) {
        this.order_attach_id = order_id;
        this.order_goods_id = order_goods_id;
    }

    /**
     * Returns the text of the first clipboard item, or an empty string when there is no clipboard
     * service, no clip, no items or empty text.
     */
    private String getClipContent() {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            if (cm.hasPrimaryClip()) {
                if (cm.getPrimaryClip().getItemCount() > 0) {
                    String content = String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
                    if (!TextUtils.isEmpty(content)) {
                        return content;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Lists courier names for the dropdown; the list is held as given, and an item's id is its
     * position.
     */
    public class Adapter extends BaseAdapter {
        public List<ExpressCompanyModel.Result> list;

        public Adapter(List<ExpressCompanyModel.Result> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row and holder are made only when no convertView is
            // offered; otherwise the holder is read back from the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_express_company, parent, false);
                holder = new ViewHolder();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_name.setText(list.get(position).name);
            return convertView;
        }

        public class ViewHolder {
            public TextView tv_name;

        }
    }
}
