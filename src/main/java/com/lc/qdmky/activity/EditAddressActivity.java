/*
 * Edits one saved address and either saves it back or deletes it through two posts. The Address
 * passed in the intent fills both the form and the fields of updataAddressPost. From then on that
 * post is the single store for the edit: area picks from FrightDialog, contact picks, and Address
 * events received on EventBus all write into it or into the form. On save the form is checked in
 * order, copied into the post and sent. A successful save or delete posts an AddressResult and
 * finishes the screen. onAsyLayoutInit must run before any click or event, because it binds the
 * views and registers for EventBus.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.DeleteAddressPost;
import com.lc.qdmky.conn.UpdataAddressPost;
import com.lc.qdmky.dialog.DeleteAddressDialog;
import com.lc.qdmky.dialog.FrightDialog;
import com.lc.qdmky.entity.Address;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.eventbus.AddressResult;
import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.lc.qdmky.utils.ChangeUtils;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.AddressVisibleView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.editadd_ll_name)
    EditText mEditaddLlName;
    @BindView(R.id.editadd_ll_phone)
    EditText mEditaddLlPhone;
    @BindView(R.id.editadd_ll_lxr)
    LinearLayout mEditaddLlLxr;
    @BindView(R.id.editadd_ll_area)
    LinearLayout mEditaddLlArea;
    @BindView(R.id.editadd_ll_xxdz)
    LinearLayout mEditaddLlXxdz;
    @BindView(R.id.editadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.editadd_tv_add)
    TextView mEditaddTvAdd;
    @BindView(R.id.editadd_tv_areaname)
    TextView mEditaddTvAreaname;
    @BindView(R.id.editadd_tv_xxdz)
    TextView mEditaddTvXxdz;
    @BindView(R.id.editadd_ll_mph)
    EditText mph;


    /**
     * Created on the first area click and reused after that, so the dialog keeps its state between
     * openings. It is built with the intent's address, which may be null.
     */
    private FrightDialog frightDialog;
    /**
     * Holds every field sent on save. The server message is shown for any reply, but only code 0
     * continues. The AddressResult it posts carries only the id, not the edited values. When the
     * screen was opened with fromOrder, it also finishes AddressActivity before finishing itself.
     */
    private UpdataAddressPost updataAddressPost = new UpdataAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                Address address = new Address();
                // The id comes from the post, which got it from the intent address in
                // onAsyLayoutInit.
                address.member_address_id = updataAddressPost.member_address_id;
                EventBus.getDefault().post(new AddressResult(0, address));
                if (fromOrder) {

                    ActivityStack.finishActivity(AddressActivity.class);
                }
                finish();
            }
        }
    });
    /**
     * A successful delete posts an AddressResult with an empty Address, so listeners get no id.
     * Unlike the update callback, it ignores fromOrder.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, new Address()));
                finish();
            }
        }
    });
    private Address address;
    /**
     * Read at the end of onAsyLayoutInit and false when the extra is absent.
     */
    private boolean fromOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_edit_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.edit_add));
        setRightName(getResources().getString(R.string.delete));
        // Paired with the unregister in onDestroy. MainPo only receives events between the two.
        EventBus.getDefault().register(this);

        // When the extra is missing, address stays null. The form then starts empty and the post
        // keeps its own defaults, including member_address_id.
        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            // Each assignment inside the argument stores the value in the post and also returns it
            // for display, so the post mirrors the form before any edit.
            mEditaddLlName.setText(updataAddressPost.name = address.name);
            mEditaddLlPhone.setText(updataAddressPost.phone = address.phone);
            // The four parts are joined with two spaces each. For example, province P, city C,
            // area A and an empty street give "P  C  A  ".
            mEditaddTvAreaname.setText((updataAddressPost.province = address.province) + "  " + (updataAddressPost.city = address.city) + "  " + (updataAddressPost.area = address.area) + "  " + (updataAddressPost.street = address.street));
            mEditaddTvXxdz.setText(updataAddressPost.location_address = address.location_address);
            mph.setText(updataAddressPost.address = address.address);
            updataAddressPost.is_default = address.is_default;
            updataAddressPost.lat = address.lat;
            updataAddressPost.lng = address.lng;
            updataAddressPost.member_address_id = address.member_address_id;
            // Requires is_default to be non-null. Only the string "1" turns the toggle on.
            mEditaddLlSzmr.setCheck(address.is_default.equals("1"));
        }

        ChangeUtils.setViewColor(mEditaddTvAdd);
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
    }

    /**
     * The title bar's right action opens a confirmation dialog. Only onDelete sends the request,
     * and it reuses the id held by the update post.
     */
    @Override
    public void onRightClick(View v) {
        new DeleteAddressDialog(context, getResources().getString(R.string.nkyxz),
                getResources().getString(R.string.cancel), getResources().getString(R.string.delete_address)) {
            @Override
            public void onDelete() {
                deleteAddressPost.member_address_id = updataAddressPost.member_address_id;
                deleteAddressPost.execute(context, true);
                dismiss();
            }
        }.show();
    }

    @OnClick({R.id.editadd_ll_lxr, R.id.editadd_ll_area, R.id.editadd_ll_xxdz, R.id.editadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editadd_ll_lxr:

                // The contact picker starts only in the granted callback. It uses request code 1,
                // and its result arrives in onActivityResult.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_PICK);
                        it.addCategory(Intent.CATEGORY_DEFAULT);
                        // This MIME type makes the picker list phone entries, so the returned URI
                        // points at a phone row.
                        it.setType("vnd.android.cursor.dir/phone_v2");
                        EditAddressActivity.this.startActivityForResult(it, 1);
                    }
                });

                break;
            case R.id.editadd_ll_area:
                if (frightDialog == null)
                    frightDialog = new FrightDialog(context, address, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            // Stores all four names in the post and shows them in the label in one
                            // step. When the street name equals the fixed text compared here, the
                            // street is stored as empty.
                            mEditaddTvAreaname.setText((updataAddressPost.province = province.name) + "  " + (updataAddressPost.city = city.name) + "  " + (updataAddressPost.area = area.name) + "  " + (updataAddressPost.street = "暂不选择".equals(street.name) ? "" : street.name));
                        }
                    });
                frightDialog.show();
                break;
            case R.id.editadd_ll_xxdz:
                // No result is requested. Location, lat and lng change only when MainPo receives
                // an Address event.
                startActivity(new Intent(context, SearchAddressActivity.class).putExtra("address", mEditaddTvAreaname.getText().toString().trim()));
                break;
            case R.id.editadd_tv_add:
                // Checks run name, phone, area, then mph, and stop at the first failure. Fields
                // that passed earlier checks are already copied into the post.
                if (TextUtil.isNull(mEditaddLlName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditaddLlName.getHint());
                    return;
                }
                updataAddressPost.name = mEditaddLlName.getText().toString().trim();
                // When the phone check fails, this method returns without showing a toast of its
                // own.
                if (!PhoneUtils.checkPhone(mEditaddLlPhone.getText().toString().trim())) return;
                updataAddressPost.phone = mEditaddLlPhone.getText().toString().trim();
                // The area is checked on the label text, not on the post's province, city, area
                // and street fields.
                if (TextUtil.isNull(mEditaddTvAreaname.getText().toString().trim())) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtil.isNull(mph.getText().toString().trim())) {
                    ToastUtils.showShort(mph.getHint());
                    return;
                }
                // Location, lat and lng keep the stored or searched values, empty when there are none.
                updataAddressPost.location_address = updataAddressPost.location_address == null ? "" : updataAddressPost.location_address;
                updataAddressPost.lat = updataAddressPost.lat == null ? "" : updataAddressPost.lat;
                updataAddressPost.lng = updataAddressPost.lng == null ? "" : updataAddressPost.lng;
                updataAddressPost.address = mph.getText().toString().trim();
                // The default flag is sent as the string "1" or "0", matching how onAsyLayoutInit
                // reads it.
                updataAddressPost.is_default = (mEditaddLlSzmr.isCheck()) ? "1" : "0";
                updataAddressPost.execute(context, true);
                break;
        }
    }


    /**
     * Receives any Address posted on the default EventBus while this screen is registered. It
     * copies location_address into the post and the label, and lat and lng into the post. The area
     * label is left unchanged.
     */
    @Subscribe
    public void MainPo(Address event) {
        Log.e("MainPo: ", event.location_address);
        Log.e("MainPo: ", event.lat + "");
        Log.e("MainPo: ", event.lng + "");
        mEditaddTvXxdz.setText(updataAddressPost.location_address = event.location_address);
        updataAddressPost.lat = event.lat;
        updataAddressPost.lng = event.lng;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the name and phone unchanged.
        if (resultCode == RESULT_OK) {
            String contactNumber;
            String contactName;
            {
                ContentResolver cr = getContentResolver();
                Uri contactData = data.getData();
                // The returned phone row supplies display_name and _id. This cursor is closed
                // before the second query runs.
                Cursor cursor = this.getContentResolver().query(contactData, null, null, null, null);
                cursor.moveToFirst();
                contactName = cursor.getString(cursor.getColumnIndex("display_name"));

                // 获取联系人ID
                String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                cursor.close();

                // 获取联系人电话号码
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        "_id = " + contactId, null, null);
                contactNumber = null;
                // If several rows match, the last number wins. If none match, contactNumber stays null
                // and the phone field is cleared.
                while (phone.moveToNext()) {
                    // data1 is the number column for phone rows. The number is trimmed first, then
                    // reformatted by PhoneUtils.formatPhoneNum.
                    contactNumber = phone.getString(phone.getColumnIndex("data1")).trim();
                    contactNumber = PhoneUtils.formatPhoneNum(contactNumber);
                }
                phone.close();
            }

            // Both fields are overwritten here. The post copies them only when the user saves.
            mEditaddLlName.setText(contactName);
            mEditaddLlPhone.setText(contactNumber);

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
