/*
 * Collects a new delivery address and submits it. The user types a name, phone number and house
 * number, picks a region in a dialog, and may fill the name and phone from a contact or choose a
 * located address. Each choice is written straight into the shared addAddressPost as it is made:
 * the region in the dialog callback, and the location with lat and lng from an EventBus Address
 * event. The submit click checks the typed fields, fills the rest and executes the request. When
 * the result code is 0, it posts an AddressResult with the new id and closes. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lc.qdmky.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.AddAddressPost;
import com.lc.qdmky.dialog.FrightDialog;
import com.lc.qdmky.entity.Address;
import com.lc.qdmky.entity.Info;
import com.lc.qdmky.eventbus.AddressResult;
import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.lc.qdmky.utils.PhoneUtils;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.AddressVisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.add_ll_name)
    EditText mAddLlName;
    @BindView(R.id.add_ll_phone)
    EditText mAddLlPhone;
    @BindView(R.id.add_tv_areaname)
    TextView mAddtvAreaName;
    @BindView(R.id.add_tv_xxdz)
    TextView mAddTvXxdz;
    @BindView(R.id.addadd_ll_szmr)
    AddressVisibleView mEditaddLlSzmr;
    @BindView(R.id.addadd_ll_mph)
    EditText mEditaddMph;
    @BindView(R.id.add_ll_lxr)
    LinearLayout mAddLlLxr;
    @BindView(R.id.add_ll_area)
    LinearLayout mAddLlArea;
    @BindView(R.id.add_ll_xxdz)
    LinearLayout mAddLlXxdz;
    @BindView(R.id.addadd_tv_add)
    TextView mEditaddTvAdd;

    private FrightDialog frightDialog;

    /**
     * Read from the "fromOrder" intent extra; false when the extra is absent.
     */
    private boolean fromOrder;//是否从订单跳转

    /**
     * One request object lives for the whole screen, so a field set by an earlier callback keeps
     * its value until it is overwritten. The server message is shown whatever the result code is.
     */
    private AddAddressPost addAddressPost = new AddAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 counts as saved; for any other code the toast is the only feedback and
            // the form stays open.
            if (info.code == 0){
                Address address = new Address();
                // The new id is copied only when data is present; otherwise the posted Address has
                // no id.
                if (info.data != null){
                    address.member_address_id = info.data.address_id;
                }
                // The result is broadcast with type 0 to every subscriber, and then the screen
                // closes.
                EventBus.getDefault().post(new AddressResult(0,address));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Registers before any Address event can arrive, so the search result is not missed.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.add_add));
        fromOrder = getIntent().getBooleanExtra("fromOrder",false);
        initDate();
    }

    private void initDate(){
    }

    /**
     * Receives any Address posted on EventBus, delivered on the main thread; its location text is
     * both displayed and kept for submit, together with lat and lng.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Address result){
        // The assignment inside setText stores and displays the same string in one step.
        mAddTvXxdz.setText(addAddressPost.location_address = result.location_address);
        addAddressPost.lat = result.lat;
        addAddressPost.lng = result.lng;
    }

    @OnClick({R.id.add_ll_area, R.id.add_ll_xxdz, R.id.add_ll_lxr, R.id.addadd_tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_ll_xxdz:
                // Passes the displayed region text to the search screen; it is empty if no region
                // has been picked yet.
                startActivity(new Intent(context, SearchAddressActivity.class)
                        .putExtra("address",mAddtvAreaName.getText().toString().trim()));
                break;
            case R.id.add_ll_lxr:
                // The contact picker opens only after both contact permissions are granted.
                // onActivityResult checks only resultCode, not request code 1.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS},
                        new PermissionsActivity.PermissionsCallBack() {
                            @Override
                            public void onSuccess() {
                                Intent it = new Intent();
                                it.setAction(Intent.ACTION_PICK);
                                it.addCategory(Intent.CATEGORY_DEFAULT);
                                it.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                                startActivityForResult(it, 1);
                            }
                        });
                break;
            case R.id.add_ll_area:
                // The dialog is built on the first tap and reused after that.
                if (frightDialog == null){
                    frightDialog = new FrightDialog(context, null, new FrightDialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area, ExpressAddressItem street) {
                            // Each part is stored in the request and joined with two spaces:
                            // province A, city B, area C and street D show as "A  B  C  D". If the
                            // placeholder "暂不选择" is picked, street becomes empty and the text
                            // shows as "A  B  C  " with trailing spaces.
                            mAddtvAreaName.setText((addAddressPost.province = province.name) + "  "
                                    + (addAddressPost.city = city.name) + "  "
                                    + (addAddressPost.area = area.name) + "  "
                                    + ((addAddressPost.street = ("暂不选择".equals(street.name) ? "" : street.name))));
                        }
                    });
                }
                frightDialog.show();
                break;
            case R.id.addadd_tv_add:
                // Checks run in form order and stop at the first failure; an empty name shows the
                // name field's hint as the toast.
                if (TextUtil.isNull(mAddLlName.getText().toString().trim())){
                    ToastUtils.showShort(mAddLlName.getHint());
                    return;
                }
                addAddressPost.name = mAddLlName.getText().toString().trim();
                // PhoneUtils.checkPhone decides whether the number is valid; when it returns
                // false, the submit stops and this method shows no toast.
                if (PhoneUtils.checkPhone(mAddLlPhone.getText().toString().trim())){
                    addAddressPost.phone = mAddLlPhone.getText().toString().trim();
                }else {
                    return;
                }
                // The region is checked through the displayed text, which only the dialog callback
                // sets.
                if (TextUtil.isNull(mAddtvAreaName.getText().toString().trim())){
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtil.isNull(mEditaddMph.getText().toString().trim())){
                    ToastUtils.showShort(mEditaddMph.getHint());
                    return;
                }
                // Location, lat and lng go out as the address search gave them, empty when none
                // was picked. The typed house number goes out as address.
                addAddressPost.location_address = addAddressPost.location_address == null ? "" : addAddressPost.location_address;
                addAddressPost.lat = addAddressPost.lat == null ? "" : addAddressPost.lat;
                addAddressPost.lng = addAddressPost.lng == null ? "" : addAddressPost.lng;
                addAddressPost.address = mEditaddMph.getText().toString().trim();
                // Sends "1" when the default switch is checked and "0" otherwise.
                addAddressPost.is_default = mEditaddLlSzmr.isCheck()?"1":"0";
                addAddressPost.execute(context,true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a contact pick, because the request code is not checked.
        if (resultCode == RESULT_OK) {
            // 获得联系人的ID号
            ContentResolver contentResolver = getContentResolver();
            // The picker was typed with Phone.CONTENT_TYPE, so this URI points to a phone data
            // row, and its _ID is used below to look the number up again in Phone.CONTENT_URI.
            Uri contactData = data.getData();
            // 查询出联系人的姓名
            Cursor cursor = getContentResolver().query(contactData, null,
                    null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            cursor.close();
            // 查询电话类型的数据操作
            Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone._ID +
                            " = " + contactID, null, null);
            String userphone = null;
            // If several rows match, the last number wins. If none match, userphone stays null and
            // the phone field shows empty.
            while (phone.moveToNext()) {
                userphone = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim();
                userphone = PhoneUtils.formatPhoneNum(userphone);
            }
            phone.close();
            mAddLlName.setText(username);
            mAddLlPhone.setText(userphone);
        }
    }
}
