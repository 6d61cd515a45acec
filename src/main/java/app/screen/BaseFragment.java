/*
 * Base type for fragments that inflate the layout named by getLayoutId, bind ButterKnife fields to
 * it, and then look up the shared back button and title views. Subclasses supply only the layout
 * id; work that needs permissions is handed to the hosting MainActivity.
 */
package app.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;

import java.util.concurrent.Callable;

public abstract class BaseFragment extends Fragment implements PageView {



    public ImageView imageBack;
    public TextView  titleText;



    public abstract int getLayoutId();

    public View rootView;

    public void bindViews() {

        // Returns early when called before onCreateView has inflated the root.
        if (rootView == null) return;

        imageBack = rootView.findViewById(R.id.im_back);
        if(imageBack!=null){
            imageBack.setOnClickListener(view -> getActivity().onBackPressed());
        }


        titleText = rootView.findViewById(R.id.tv_title);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        bindViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Casts the host to MainActivity, so the fragment must be attached to one or this throws.
     */
    public void runWithPermission(Callable<Void> callable, String... permissions) throws Exception {
            ((MainActivity) getActivity()).runWithPermission(callable, permissions);
    }

}
