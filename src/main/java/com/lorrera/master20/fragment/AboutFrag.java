/*
 * Shows one video from a server list in a player. onCreateView inflates the layout, binds the
 * player and the web view, and then posts a request. A successful answer sets up the player with
 * the first entry's path, title and cover image. onDestroyView unbinds, which nulls the bound
 * fields, so answers that arrive after the view is gone are dropped.
 */
package com.lorrera.master20.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.administrator.ylserviceapp.R;
import okhttp3.Call;
import com.lorrera.master20.bean.AboutWeVideoList;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 关于界面
 *
 */
public class AboutFrag extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;//视频播放器

    @BindView(R.id.webview)
    WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_about_frag, null);

        // Binding must happen before loadVideoList, because the callback reads videoplayer.
        unbinder = ButterKnife.bind(AboutFrag.this, view);

        loadVideoList();//获取服务端关于我们视频

        return view;
    }


    /**
     * 下载后台的视频列表数据
     */
    private void loadVideoList() {

        Map<String, String> map = new LinkedHashMap();
        // This is the only form field sent; the LinkedHashMap keeps entries in insertion order.
        map.put("phoneType", "1");

        HttpUtil.post("http://www.service-master.example/app/api/aboutour/aboutour", new HttpUtil.HttpCallback<AboutWeVideoList>() {

            @Override
            public void onResponse(AboutWeVideoList aboutWeVideoList) {
                // The unbinder nulls the player when the view goes, so a late answer is dropped.
                if (videoplayer == null || getActivity() == null) return;
                // A status of 0 counts as success, and any other status shows a failure toast. A
                // null or empty list leaves the player untouched.
                if (aboutWeVideoList.getMsg().getStatus() == 0) {
                    List<AboutWeVideoList.DataBean.VideoListBean> videoList = aboutWeVideoList.getData().getVideoList();
                    if (videoList == null || videoList.size() == 0) {
                        return;
                    }
                    // 封面图在设置播放地址前加载，并作为附加参数传入
                    videoplayer.setUp(videoList.get(0).getVideoPath(), 0
                            , videoList.get(0).getTitle()
                            , Glide.with(AboutFrag.this.getActivity()).load(videoList.get(0).getVideoImg()).into(videoplayer.thumbImageView));

                } else {
                    DialogUtils.showToast(getActivity(), "下载数据失败");
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                // The toast is skipped when the fragment is no longer attached, since there is no
                // activity to show it on.
                if (getActivity() == null) return;
                DialogUtils.showToast(getActivity(), "");
            }
        }, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


}
