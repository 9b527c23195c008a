/*
 * Shows a text passed in the message extra, with one button that closes the screen and ends the
 * app's process.
 */
package com.lorrera.master20.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;

public class ShowMessageActivity extends BaseFragmentActivity {


    @BindView(R.id.activity_showmessage_message)
    TextView activityShowmessageMessage;
    @BindView(R.id.activity_showmessage_tuichu)
    Button activityShowmessageTuichu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showmessage);
        ButterKnife.bind(this);
        // Without a message extra this is null, and the text view then shows empty text.
        String message = getIntent().getStringExtra("message");
        activityShowmessageMessage.setText(message);

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.activity_showmessage_tuichu)
    public void onClick() {
        finish();
        // System.exit ends the whole process, so every other activity of the app ends with it.
        System.exit(0);
    }
}
