/*
 * Collects the return details into refundAndReturnPost and submits them in two steps. Tabs switch
 * returnType between courier and store return, and the pickers (logistics company, pickup-point
 * dialog, QR scan) write their results straight into the post or the tracking-number field.
 * Pictures live in blist, whose last item, when it has no path, is the empty entry kept while
 * fewer than 3 pictures are chosen. On commit the form is checked, the pictures go up through
 * uploadPicPost, and only its success sends the refund request, which posts an OrderItem event and
 * closes the screen on code 0.
 */
package com.lc.qdmky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.RefundAndReturnPost;
import com.lc.qdmky.conn.UploadPicPost;
import com.lc.qdmky.deleadapter.PictureAdapter;
import com.lc.qdmky.dialog.ChooseZtdDialog;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.entity.SelfLiftingItem;
import com.lc.qdmky.eventbus.OrderItem;
import com.lc.qdmky.recycler.item.ButtonVideoItem;
import com.lc.qdmky.recycler.item.Company;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 退货退款: sends the goods back by courier (company and tracking number) or to a pickup point of
 * the store, with a phone, a reason and up to 3 pictures (extras order_goods_id, store_id).
 */
public class RefundLogisticsActivity extends BaseActivity {

    @BindView(R.id.refund_type_layout)
    RelativeLayout refundTypeLayout;
    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;

    public List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private ChooseZtdDialog chooseZtdDialog;
    /** "1" by courier, "2" to the store. */
    public String returnType = "1";

    /**
     * Only code 0 refreshes order screens through the OrderItem event and closes; any other code
     * leaves the form filled for another try.
     */
    private RefundAndReturnPost refundAndReturnPost = new RefundAndReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    /**
     * Runs after the pictures are uploaded: the returned fileurl becomes return_multiple_file and
     * the refund request goes out, so a failed upload sends no refund.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            refundAndReturnPost.return_multiple_file = info.fileurl;
            refundAndReturnPost.execute();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_logistics);
        setTitleName(getString(R.string.refund_and_return));
        // order_goods_id is read once here; store_id is read only when the pickup-point dialog is
        // first built.
        refundAndReturnPost.order_goods_id = getIntent().getStringExtra("order_goods_id");
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The list starts with one empty item, so blist.size() == 1 at commit means no picture was
        // added.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with RESULT_OK changes the list; a cancelled pick leaves it as it was.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Drops the trailing empty item, appends the picked paths, then adds an empty item
            // back while under 3: [empty] plus p1 becomes [p1, empty], and [p1, p2, empty] plus p3
            // becomes [p1, p2, p3].
            blist.remove(blist.size() - 1);
            for (String path : data.getStringArrayListExtra("select_result")) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = path;
                blist.add(item);
            }
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.refund_logis_kdzsj, R.id.refund_logis_sh, R.id.refund_logis_company, R.id.refund_logis_shmd, R.id.refund_logis_sys, R.id.refund_logis_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_kdzsj:
            case R.id.refund_logis_sh:
                // Both tabs share this branch: the clicked id sets returnType, then each tab's
                // border and the courier or store rows follow from it.
                returnType = view.getId() == R.id.refund_logis_kdzsj ? "1" : "2";
                refundKdzsj.setBackgroundResource(returnType.equals("1") ? R.drawable.shape_e7_stroke_corners3 : R.drawable.shape_c8_stroke_corners3);
                refundSh.setBackgroundResource(returnType.equals("2") ? R.drawable.shape_e7_stroke_corners3 : R.drawable.shape_c8_stroke_corners3);
                refundLogisLogisbg.setVisibility(returnType.equals("1") ? View.VISIBLE : View.GONE);
                logisShmd.setVisibility(returnType.equals("2") ? View.VISIBLE : View.GONE);
                break;
            case R.id.refund_logis_company:
                // The chosen company's name fills the row's second child and the post; its code
                // goes to express_value, which commit checks.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name);
                        refundAndReturnPost.express_name = company.name;
                        refundAndReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.refund_logis_shmd:
                // The dialog is built once with the intent's store_id and reused, so a second tap
                // reopens the same dialog.
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(this, getIntent().getStringExtra("store_id"), null) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            ((TextView) logisShmd.getChildAt(1)).setText(selfLiftingItem.name);
                            refundAndReturnPost.take_id = selfLiftingItem.id;
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
            case R.id.refund_logis_sys:
                ScanQRCodeActivity.StartActivity(this, new ScanQRCodeActivity.QRCode() {
                    @Override
                    public void onQr(String code) {
                        // The scanned text replaces whatever tracking number was typed.
                        mRefundLogisEdlogic.setText(code);
                    }
                });
                break;
            case R.id.refund_logis_commit:
                // Checks run in order and stop at the first failure: for courier the company and
                // tracking number, for store the pickup point, then the phone, then at least one
                // picture. Values chosen under the other tab stay in the post.
                refundAndReturnPost.return_type = returnType;
                if (returnType.equals("1")) {
                    if (refundAndReturnPost.express_value == null) {
                        ToastUtils.showShort(getString(R.string.qxzkdgs));
                        return;
                    }
                    if (TextUtils.isEmpty(mRefundLogisEdlogic.getText().toString().trim())) {
                        ToastUtils.showShort(mRefundLogisEdlogic.getHint());
                        return;
                    }
                    refundAndReturnPost.express_number = mRefundLogisEdlogic.getText().toString().trim();
                } else if (refundAndReturnPost.take_id == null) {
                    ToastUtils.showShort(getString(R.string.qxzztd));
                    return;
                }
                if (TextUtils.isEmpty(mRefundLogisPhone.getText().toString().trim())) {
                    ToastUtils.showShort(mRefundLogisPhone.getHint());
                    return;
                }
                if (blist.size() == 1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                refundAndReturnPost.phone = mRefundLogisPhone.getText().toString().trim();
                // The reason is optional and may go out empty.
                refundAndReturnPost.reason = mRefundLogisReason.getText().toString().trim();
                // picArr is cleared first so a repeated commit uploads each picture once; items
                // without a path are skipped.
                uploadPicPost.picArr.clear();
                for (ButtonVideoItem item : blist) {
                    if (!TextUtils.isEmpty(item.path)) {
                        uploadPicPost.picArr.add(new File(item.path));
                    }
                }
                uploadPicPost.execute(this, true);
                break;
        }
    }
}
