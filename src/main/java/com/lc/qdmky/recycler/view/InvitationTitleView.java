package com.lc.qdmky.recycler.view;

import android.view.View;
import android.widget.TextView;

import com.lc.qdmky.R;
import com.lc.qdmky.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Head row of the invitation list: the count invited, the packets earned and the invite button,
 * which posts the item so that InvitationActivity opens the share dialog.
 */
@AppRecyclerAdapter.Layout(R.layout.item_invitation_title)
public class InvitationTitleView extends AppRecyclerAdapter.ViewHolder<InvitationTitleItem> {

    public InvitationTitleView(View itemView) {
        super(itemView);
    }

    @Override
    public void load(int position, final InvitationTitleItem item) {
        ((TextView) itemView.findViewById(R.id.invitation_number)).setText(item.number);
        ((TextView) itemView.findViewById(R.id.invitation_money)).setText("¥" + item.money);
        itemView.findViewById(R.id.invitation_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
