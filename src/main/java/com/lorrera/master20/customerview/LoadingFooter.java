package com.lorrera.master20.customerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.lorrera.master20.utils.DensityUtil;

/**
 * The row under a paged list that tells whether more is loading, all is shown, or loading failed
 * (tap to retry). Normal leaves the row blank.
 */
public class LoadingFooter extends TextView {
    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State state = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        int padding = DensityUtil.dip2px(context, 12);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setState(State.Normal);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        switch (state) {
            case Loading:
                setText("正在加载...");
                break;
            case TheEnd:
                setText("没有更多了");
                break;
            case NetWorkError:
                setText("网络不可用，点击重试");
                break;
            default:
                setText("");
                break;
        }
    }
}
