package app.screen;

import androidx.fragment.app.Fragment;

import b.m.a.i_2;
import b.m.a.q;

import java.util.ArrayList;

public class FragmentStackAdapter extends q {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public ArrayList<String> titles = new ArrayList<>();

    public FragmentStackAdapter(i_2 fragmentManager) {
        super(fragmentManager);
    }
    /**
     * The page count follows fragments only, so titles must be kept in step by whoever fills both.
     */
    @Override
    public int a() {
        return fragments.size();
    }
}
