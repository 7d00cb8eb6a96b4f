/*
 * Runs a refund-and-return form for one ordered item; the item arrives as the refundItem extra,
 * and its image, name and attribute fill the header. The user chooses between sending the goods by
 * courier (goodtype "0") and taking them to a pickup point (goodtype "1"), fills the matching
 * rows, and adds proof pictures. Commit validates the chosen mode and uploads the pictures with
 * UploadPicPost. Only that upload's success fills the file URL into OrderReturnPost and sends it.
 * A zero result code then posts an OrderItem event and closes the screen.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.OrderReturnPost;
import com.lc.qdmky.conn.UploadPicPost;
import com.lc.qdmky.deleadapter.PictureAdapter;
import com.lc.qdmky.dialog.ChooseZtdDialog;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.entity.SelfLiftingItem;
import com.lc.qdmky.eventbus.OrderItem;
import com.lc.qdmky.recycler.item.ButtonVideoItem;
import com.lc.qdmky.recycler.item.Company;
import com.lc.qdmky.recycler.item.MyOrderGoodItem;
import com.lc.qdmky.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货
 */
public class ReturnActivity extends BaseActivity {

    @BindView(R.id.return_goodiv)
    ImageView mReturnGoodiv;
    @BindView(R.id.return_goodtitle)
    TextView mReturnGoodtitle;
    @BindView(R.id.return_goodattr)
    TextView mReturnGoodattr;
    @BindView(R.id.return_goodprice)
    TextView mReturnGoodprice;
    @BindView(R.id.return_kdzsj)
    TextView mReturnKdzsj;
    @BindView(R.id.return_sh)
    TextView mReturnSh;
    @BindView(R.id.return_kdgs)
    RelativeLayout mReturnKdgs;
    @BindView(R.id.return_kddh)
    RelativeLayout mReturnKddh;
    @BindView(R.id.return_shmd)
    RelativeLayout mReturnShmd;
    @BindView(R.id.return_address)
    RelativeLayout mReturnAddress;
    @BindView(R.id.return_rec)
    RecyclerView recyclerView;
    @BindView(R.id.return_commit)
    TextView commit;
    /**
     * Set from the refundItem extra in onAsyLayoutInit. The header views and the pickup-point
     * dialog's store id both read from it.
     */
    public MyOrderGoodItem orderRefundItem;
    public String type;
    /**
     * Picture slots for the grid. An item without a path stands for the add slot, which
     * onActivityResult keeps last while fewer than three items exist.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private static final int REQUEST_IMAGE = 200;
    /**
     * "0" selects the courier rows and return_type "1"; "1" selects the pickup rows and
     * return_type "2". It starts at "0", matching the initial highlight.
     */
    public String goodtype = "0";
    private ChooseZtdDialog chooseZtdDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_return);
        // Camera permission is requested up front under code 103, and the outcome goes through
        // onRequestPermissionsResult to PermissionGen.
        PermissionGen.with(this).addRequestCode(103).permissions(
                Manifest.permission.CAMERA
        ).request();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.refund_and_return));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid begins with one empty item, so on the first result onActivityResult has a
        // trailing slot to remove.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
        try {
            orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
            // orderReturnPost is a field initialised at construction, so it already exists here
            // even though it is declared further down.
            orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        } catch (Exception e) {
        }
        GlideLoader.getInstance().get(this, orderRefundItem.file, mReturnGoodiv);
        mReturnGoodtitle.setText(orderRefundItem.goods_name);
        mReturnGoodattr.setText(orderRefundItem.attr);
        ChangeUtils.setTextColor(mReturnKdzsj);
        ChangeUtils.setTextColor(mReturnSh);
        ChangeUtils.setViewBackground(commit);

        // Resets the pickup option to the s20 colour after ChangeUtils styled it, so only the
        // courier option carries the styled colour, matching goodtype "0".
        mReturnSh.setTextColor(getResources().getColor(R.color.s20));
    }

    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // EventBus.post delivers the OrderItem to any registered subscriber before this screen
            // finishes.
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                ReturnActivity.this.finish();
            }
        }
    });
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // The return request is sent only after the pictures upload, and it carries the URL
            // string that the upload returned.
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than REQUEST_IMAGE with RESULT_OK are ignored; the chosen paths arrive
        // under select_result.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            // Drops the trailing add slot before appending the new paths. Example: [add] plus two
            // chosen paths becomes [p1, p2], and since size 2 < 3 the slot is re-added, giving
            // [p1, p2, add]. Choosing three paths leaves [p1, p2, p3] with no slot.
            blist.remove(blist.size() - 1);
            for (int i = 0; i < paths.size(); i++) {
                ButtonVideoItem buttonVideoItem = new ButtonVideoItem();
                buttonVideoItem.path = paths.get(i);
                blist.add(buttonVideoItem);
            }
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.return_kdzsj, R.id.return_sh, R.id.return_kdgs, R.id.return_shmd, R.id.return_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_kdgs:
                LogisticsCompanyActivity.StartActivity(ReturnActivity.this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mReturnKdgs.getChildAt(1)).setText(company.name);
                        ((TextView) mReturnKdgs.getChildAt(1)).setTextColor(ReturnActivity.this.getResources().getColor(R.color.s20));
                        // Only the company code is stored here; express_name is read back from the
                        // row's text at commit.
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.return_commit:
                if (goodtype.equals("0")) {
                    orderReturnPost.return_type = "1";
                    // Each form row is a RelativeLayout whose second child holds the value. While
                    // it still shows the qxzkdgs prompt, no company was chosen, so commit stops
                    // and shows that prompt.
                    if (((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzkdgs))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                        return;
                    }
                    orderReturnPost.express_name = ((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim();
                    String expressNumber = ((EditText) mReturnKddh.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(expressNumber)) {
                        // The EditText's hint doubles as the error message when the tracking
                        // number is blank.
                        ToastUtils.showShort(((EditText) mReturnKddh.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.express_number = expressNumber;
                } else {
                    orderReturnPost.return_type = "2";
                    // Same check as the courier branch, made against the qxzztd prompt; the text
                    // changes only when the pickup dialog's onComplete fires.
                    if (((TextView) mReturnShmd.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzztd))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzztd));
                        return;
                    }
                    String address = ((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(address)) {
                        ToastUtils.showShort(((EditText) mReturnAddress.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.address = address;
                }
                // Size 1 means blist holds only the empty add slot, so no picture has been chosen.
                if (blist.size() == 1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                for (int i = 0; i < blist.size(); i++) {
                    // Skips the add slot, whose path is empty, so only chosen files go into the
                    // upload.
                    if (!TextUtils.isEmpty(blist.get(i).path)) {
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }
                }
                // The return request itself is not sent here; uploadPicPost's callback sends it
                // once the upload succeeds.
                uploadPicPost.execute(this, true);
                break;
            case R.id.return_kdzsj:
                // The guard makes a repeat tap on the active option do nothing. Otherwise the tap
                // swaps the highlight and shows the courier rows in place of the pickup rows.
                if (!goodtype.equals("0")) {
                    goodtype = "0";
                    mReturnSh.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnKdzsj);
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    mReturnShmd.setVisibility(View.GONE);
                    mReturnAddress.setVisibility(View.GONE);
                    mReturnKdgs.setVisibility(View.VISIBLE);
                    mReturnKddh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_sh:
                // Mirror of the courier case: highlights pickup and shows the pickup-point and
                // address rows.
                if (!goodtype.equals("1")) {
                    goodtype = "1";
                    mReturnKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnSh);
                    mReturnSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    mReturnKdgs.setVisibility(View.GONE);
                    mReturnKddh.setVisibility(View.GONE);
                    mReturnShmd.setVisibility(View.VISIBLE);
                    mReturnAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_shmd:
                // The dialog is built once, with the item's store id, and reused on later taps, so
                // a later choice overwrites take_id and phone.
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(this,orderRefundItem.store_id,null) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            ((TextView) mReturnShmd.getChildAt(1)).setText(selfLiftingItem.name);
                            ((TextView) mReturnShmd.getChildAt(1)).setTextColor(ReturnActivity.this.getResources().getColor(R.color.s20));
                            orderReturnPost.take_id = selfLiftingItem.id;
                            orderReturnPost.phone = selfLiftingItem.phone;
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
        }
    }
}
