/*
 * Shows the pictures saved in the app's folder on external storage as a list, in the order set by
 * FileDateComparator. onCreateView inflates through BaseFragment and binds views with ButterKnife,
 * which fills rcvPicture and tvTitle and routes the back image to click. It then loads a banner
 * when online, creates the folder if it is missing, lists the files that pass PictureFileFilter,
 * sorts them and hands the array to a PictureAdapter. click pops the activity's fragment back
 * stack.
 */
package com.ALRIVIK.Text_On_Photo.screen.folder;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import app.ads.NetworkUtils;
import app.ads.AdsManager;
import app.gallery.PictureAdapter;
import app.screen.BaseFragment;
import app.file.sort.FileDateComparator;
import app.text.photo.ui.folder.PictureFileFilter;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public class MyPictureFragment extends BaseFragment {

    public RecyclerView rcvPicture;
    public TextView tvTitle;

    /**
     * The argument bundle is left empty, so this fragment takes no parameters.
     */
    public static MyPictureFragment newInstance() {

        Bundle args = new Bundle();

        MyPictureFragment fragment = new MyPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PictureAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.frm_my_picture;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come first, because rcvPicture and tvTitle stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this, view);

        // requireNonNull makes a fragment with no context fail here with a NullPointerException.
        if (NetworkUtils.isOnline(Objects.requireNonNull(getContext()))) {
            AdsManager.getInstance().loadBannerInto(getActivity(), view);
        }
        tvTitle.setText(getResources().getString(R.string.my_picture));
        tvTitle.setTextColor(getResources().getColor(R.color.colorPink));

        // pictures are kept in a folder named after the app on external storage
        String folderName = getString(R.string.app_name);
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), folderName);

        if (!folder.exists()) {
            // The result of mkdirs is not checked, so a failure shows up only as a null listing
            // below.
            folder.mkdirs();
        }

        File[] arrayFile = folder.listFiles(new PictureFileFilter());
        // A folder that could not be made or read lists as nothing.
        if (arrayFile == null) arrayFile = new File[0];
        // The array is sorted in place before the adapter receives it, so the adapter sees the
        // sorted order.
        Arrays.sort(arrayFile, new FileDateComparator());

        adapter = new PictureAdapter(arrayFile, getActivity());
        rcvPicture.setAdapter(adapter);
        return view;
    }

    public void click(View view) {
        // Only im_back is handled here; a click from any other view does nothing.
        if (view.getId() == R.id.im_back) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
