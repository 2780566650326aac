/*
 * Builds a screen of wallpaper thumbnails. onCreateView loads an ad banner, fills a GridView with
 * 96 entries whose images are drawables a0 to a95 in order, and attaches two listeners. A tap on
 * cell n starts Main2Activity with the id of drawable a<n> in the int extra "img". A long press on
 * cell 0 stores that drawable's id in the shared field wallpaperResId and opens a ViewDialog,
 * whose Okay button calls startWall to hand the stored id to WallpaperManager. The host activity
 * must implement OnFragmentInteractionListener, which onAttach checks and onDetach releases.
 */
package com.prisalix.islamictones;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The framework calls this fragment in a fixed order: onAttach stores the listener, onCreate reads
 * the argument bundle, onCreateView builds the grid and its listeners, and onDetach drops the
 * listener. That order is why getActivity() and getString() can be used inside onCreateView.
 */
public class Wallpaper extends Fragment {

    /**
     * Log tag for the Log.d call in onCreateView; filter logcat on this value to find that
     * message.
     */
    private static final String TAG = "Wallpaper";

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached to a host that implements the interface; onButtonPressed checks it for null for
     * that reason.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through this public no-argument constructor, for example
     * after a configuration change, so it must stay and must take no parameters; setup data
     * belongs in the argument bundle that newInstance builds.
     */
    public Wallpaper() {
    }


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them;
     * renaming one without the other makes onCreate read null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; both stay null when the fragment was made with the
     * plain constructor and no arguments, or when newInstance was given null.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Stores both strings in the argument bundle rather than in fields, because arguments survive
     * re-creation by the framework while constructor-set fields would not. Call it before the
     * fragment is added to a manager, since setArguments is meant to run before the fragment
     * becomes active.
     */
    public static Wallpaper newInstance(String param1, String param2) {
        Wallpaper fragment = new Wallpaper();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment that never had setArguments called, so the guard
        // keeps onCreate from throwing; in that case both params keep their default null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to
     * container itself; passing true would attach it a second time. Then it builds the data list,
     * binds it to the GridView, installs the tap and long-press handlers and returns the root
     * view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View myview = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        // Written each time the view is built, which includes every rebuild of the view after an
        // earlier one was destroyed.
        Log.d(TAG, "onCreate: Started.");

        ////Ads
        AdView mAdView = myview.findViewById(R.id.adView);
        // A default request with no extra targeting options, passed to the banner found in this
        // fragment's own layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the ad arrives later, so the rest of the view setup below
        // does not wait for it.
        mAdView.loadAd(adRequest);

        ////GridView
        GridView gridview;
        // Holds the grid data in display order; the index of each entry is the position the click
        // handler receives, so the order of the add calls below must match the if chain in
        // onItemClick.
        ArrayList<Person> list = new ArrayList<>();
        Person p = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a0);
        Person p1 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a1);
        Person p2 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a2);
        Person p3 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a3);
        Person p4 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a4);
        Person p5 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a5);
        Person p6 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a6);
        Person p7 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a7);
        Person p8 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a8);
        Person p9 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a9);
        Person p10 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a10);
        Person p11 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a11);
        Person p12 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a12);
        Person p13 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a13);
        Person p14 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a14);
        Person p15 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a15);
        Person p16 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a16);
        Person p17 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a17);
        Person p18 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a18);
        Person p19 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a19);
        Person p20 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a20);
        Person p21 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a21);
        Person p22 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a22);
        Person p23 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a23);
        Person p24 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a24);
        Person p25 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a25);
        Person p26 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a26);
        Person p27 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a27);
        Person p28 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a28);
        Person p29 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a29);
        Person p30 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a30);
        Person p31 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a31);
        Person p32 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a32);
        Person p33 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a33);
        Person p34 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a34);
        Person p35 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a35);
        Person p36 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a36);
        Person p37 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a37);
        Person p38 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a38);
        Person p39 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a39);
        Person p40 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a40);
        Person p41 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a41);
        Person p42 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a42);
        Person p43 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a43);
        Person p44 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a44);
        Person p45 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a45);
        Person p46 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a46);
        Person p47 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a47);
        Person p48 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a48);
        Person p49 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a49);
        Person p50 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a50);
        Person p51 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a51);
        Person p52 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a52);
        Person p53 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a53);
        Person p54 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a54);
        Person p55 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a55);
        Person p56 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a56);
        Person p57 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a57);
        Person p58 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a58);
        Person p59 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a59);
        Person p60 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a60);
        Person p61 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a61);
        Person p62 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a62);
        Person p63 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a63);
        Person p64 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a64);
        Person p65 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a65);
        Person p66 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a66);
        Person p67 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a67);
        Person p68 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a68);
        Person p69 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a69);
        Person p70 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a70);
        Person p71 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a71);
        Person p72 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a72);
        Person p73 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a73);
        Person p74 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a74);
        Person p75 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a75);
        Person p76 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a76);
        Person p77 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a77);
        Person p78 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a78);
        Person p79 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a79);
        Person p80 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a80);
        Person p81 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a81);
        Person p82 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a82);
        Person p83 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a83);
        Person p84 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a84);
        Person p85 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a85);
        Person p86 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a86);

        Person p87 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a87);
        Person p88 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a88);
        Person p89 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a89);
        Person p90 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a90);
        Person p91 = new Person("Ashley", "07-02-1999", "Female",
                "drawable://" + R.drawable.a91);
        Person p92 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a92);
        Person p93 = new Person("Steve", "08-03-1987", "Male",
                "drawable://" + R.drawable.a93);
        Person p94 = new Person("Stacy", "11-15-2000", "Female",
                "drawable://" + R.drawable.a94);
        // p95 is the last entry, so after the adds below the list holds 96 items at positions 0 to
        // 95.
        Person p95 = new Person("John", "12-20-1998", "Male",
                "drawable://" + R.drawable.a95);


        // These add calls fix the grid positions: p lands at 0, p1 at 1, and so on up to p95 at
        // 95. Inserting or removing a line here shifts every later cell, while the click mapping
        // below is fixed by number, so both must be edited together.
        list.add(p);
        list.add(p1);
        list.add(p2);
        list.add(p3);
        list.add(p4);
        list.add(p5);
        list.add(p6);
        list.add(p7);
        list.add(p8);
        list.add(p9);
        list.add(p10);
        list.add(p11);
        list.add(p12);
        list.add(p13);
        list.add(p14);
        list.add(p15);
        list.add(p16);
        list.add(p17);
        list.add(p18);
        list.add(p19);
        list.add(p20);
        list.add(p21);
        list.add(p22);
        list.add(p23);
        list.add(p24);
        list.add(p25);
        list.add(p26);
        list.add(p27);
        list.add(p28);
        list.add(p29);
        list.add(p30);
        list.add(p31);
        list.add(p32);
        list.add(p33);
        list.add(p34);
        list.add(p35);
        list.add(p36);
        list.add(p37);
        list.add(p38);
        list.add(p39);
        list.add(p40);
        list.add(p41);
        list.add(p42);
        list.add(p43);
        list.add(p44);
        list.add(p45);
        list.add(p46);
        list.add(p47);
        list.add(p48);
        list.add(p49);
        list.add(p50);
        list.add(p51);
        list.add(p52);
        list.add(p53);
        list.add(p54);
        list.add(p55);
        list.add(p56);
        list.add(p57);
        list.add(p58);
        list.add(p59);
        list.add(p60);
        list.add(p61);
        list.add(p62);
        list.add(p63);
        list.add(p64);
        list.add(p65);
        list.add(p66);
        list.add(p67);
        list.add(p68);
        list.add(p69);
        list.add(p70);
        list.add(p71);
        list.add(p72);
        list.add(p73);
        list.add(p74);
        list.add(p75);
        list.add(p76);
        list.add(p77);
        list.add(p78);
        list.add(p79);
        list.add(p80);
        list.add(p81);
        list.add(p82);
        list.add(p83);
        list.add(p84);
        list.add(p85);
        list.add(p86);
        list.add(p87);
        list.add(p88);
        list.add(p89);
        list.add(p90);
        list.add(p91);
        list.add(p92);
        list.add(p93);
        list.add(p94);
        list.add(p95);


        // The adapter receives the activity as its context and frag_wallpaper_view as the cell
        // layout; getActivity() is non-null here because onCreateView runs only while the fragment
        // is attached.
        PersonListAdapter adapter = new PersonListAdapter(getActivity(), R.layout.frag_wallpaper_view, list);
        // Looked up in the newly inflated fragment layout rather than in the activity, because
        // that view has not yet been added to the window.
        gridview = myview.findViewById(R.id.mainlist);
        // From this call on the grid asks the adapter for cells. The listeners are set after it,
        // but taps can only arrive once this method has returned, so that order does not matter.
        gridview.setAdapter(adapter);


        // Tap handler. It keys on the position alone, so what it opens depends on the list order
        // built above, not on the Person object shown in the cell.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Every branch follows one rule: position n sends the id of drawable a<n>. For
                // example, a tap on the fourth cell gives position 3, matches at the fourth test
                // and puts R.drawable.a3 into the intent.
                if (position == 0) {
                    // An explicit intent naming Main2Activity in this app, with the host activity
                    // as its context.
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    // The extra carries an int resource id, not image data, so the receiving
                    // activity must read "img" as an int and resolve it against this app's
                    // resources.
                    i.putExtra("img", R.drawable.a0);
                    // The fragment's startActivity forwards to its host activity and needs the
                    // fragment to be attached, which holds while its grid can receive taps.
                    startActivity(i);
                } else if (position == 1) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a1);
                    startActivity(i);
                } else if (position == 2) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a2);
                    startActivity(i);
                } else if (position == 3) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a3);
                    startActivity(i);
                } else if (position == 4) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a4);
                    startActivity(i);
                } else if (position == 5) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a5);
                    startActivity(i);
                } else if (position == 6) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a6);
                    startActivity(i);
                } else if (position == 7) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a7);
                    startActivity(i);
                } else if (position == 8) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a8);
                    startActivity(i);
                } else if (position == 9) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a9);
                    startActivity(i);
                } else if (position == 10) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a10);
                    startActivity(i);
                } else if (position == 11) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a11);
                    startActivity(i);
                } else if (position == 12) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a12);
                    startActivity(i);
                } else if (position == 13) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a13);
                    startActivity(i);
                } else if (position == 14) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a14);
                    startActivity(i);
                } else if (position == 15) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a15);
                    startActivity(i);
                } else if (position == 16) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a16);
                    startActivity(i);
                } else if (position == 17) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a17);
                    startActivity(i);
                } else if (position == 18) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a18);
                    startActivity(i);
                } else if (position == 19) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a19);
                    startActivity(i);
                } else if (position == 20) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a20);
                    startActivity(i);
                } else if (position == 21) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a21);
                    startActivity(i);
                } else if (position == 22) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a22);
                    startActivity(i);
                } else if (position == 23) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a23);
                    startActivity(i);
                } else if (position == 24) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a24);
                    startActivity(i);
                } else if (position == 25) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a25);
                    startActivity(i);
                } else if (position == 26) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a26);
                    startActivity(i);
                } else if (position == 27) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a27);
                    startActivity(i);
                } else if (position == 28) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a28);
                    startActivity(i);
                } else if (position == 29) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a29);
                    startActivity(i);
                } else if (position == 30) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a30);
                    startActivity(i);
                } else if (position == 31) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a31);
                    startActivity(i);
                } else if (position == 32) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a32);
                    startActivity(i);
                } else if (position == 33) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a33);
                    startActivity(i);
                } else if (position == 34) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a34);
                    startActivity(i);
                } else if (position == 35) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a35);
                    startActivity(i);
                } else if (position == 36) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a36);
                    startActivity(i);
                } else if (position == 37) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a37);
                    startActivity(i);
                } else if (position == 38) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a38);
                    startActivity(i);
                } else if (position == 39) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a39);
                    startActivity(i);
                } else if (position == 40) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a40);
                    startActivity(i);
                } else if (position == 41) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a41);
                    startActivity(i);
                } else if (position == 42) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a42);
                    startActivity(i);
                } else if (position == 43) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a43);
                    startActivity(i);
                } else if (position == 44) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a44);
                    startActivity(i);
                } else if (position == 45) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a45);
                    startActivity(i);
                } else if (position == 46) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a46);
                    startActivity(i);
                } else if (position == 47) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a47);
                    startActivity(i);
                } else if (position == 48) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a48);
                    startActivity(i);
                } else if (position == 49) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a49);
                    startActivity(i);
                } else if (position == 50) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a50);
                    startActivity(i);
                } else if (position == 51) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a51);
                    startActivity(i);
                } else if (position == 52) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a52);
                    startActivity(i);
                } else if (position == 53) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a53);
                    startActivity(i);
                } else if (position == 54) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a54);
                    startActivity(i);
                }
                else if (position == 55) {
                    // The same rule continues through position 95; only the drawable suffix
                    // changes from branch to branch.
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a55);
                    startActivity(i);
                }
                else if (position == 56) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a56);
                    startActivity(i);
                }
                else if (position == 57) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a57);
                    startActivity(i);
                }
                else if (position == 58) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a58);
                    startActivity(i);
                }
                else if (position == 59) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a59);
                    startActivity(i);
                }
                else if (position == 60) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a60);
                    startActivity(i);
                }
                else if (position == 61) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a61);
                    startActivity(i);
                }
                else if (position == 62) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a62);
                    startActivity(i);
                }
                else if (position == 63) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a63);
                    startActivity(i);
                }
                else if (position == 64) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a64);
                    startActivity(i);
                }
                else if (position == 65) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a65);
                    startActivity(i);
                }
                else if (position == 66) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a66);
                    startActivity(i);
                }
                else if (position == 67) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a67);
                    startActivity(i);
                }
                else if (position == 68) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a68);
                    startActivity(i);
                }
                else if (position == 69) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a69);
                    startActivity(i);
                }
                else if (position == 70) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a70);
                    startActivity(i);
                }
                else if (position == 71) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a71);
                    startActivity(i);
                }
                else if (position == 72) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a72);
                    startActivity(i);
                }
                else if (position == 73) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a73);
                    startActivity(i);
                }
                else if (position == 74) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a74);
                    startActivity(i);
                }
                else if (position == 75) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a75);
                    startActivity(i);
                }
                else if (position == 76) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a76);
                    startActivity(i);
                }
                else if (position == 77) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a77);
                    startActivity(i);
                }
                else if (position == 78) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a78);
                    startActivity(i);
                }
                else if (position == 79) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a79);
                    startActivity(i);
                }
                else if (position == 80) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a80);
                    startActivity(i);
                }
                else if (position == 81) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a81);
                    startActivity(i);
                }
                else if (position == 82) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a82);
                    startActivity(i);
                }
                else if (position == 83) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a83);
                    startActivity(i);
                }
                else if (position == 84) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a84);
                    startActivity(i);
                }
                else if (position == 85) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a85);
                    startActivity(i);
                }
                else if (position == 86) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a86);
                    startActivity(i);
                }
                else if (position == 87) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a87);
                    startActivity(i);
                }
                else if (position == 88) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a88);
                    startActivity(i);
                }
                else if (position == 89) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a89);
                    startActivity(i);
                }
                else if (position == 90) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a90);
                    startActivity(i);
                }
                else if (position == 91) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a91);
                    startActivity(i);
                }
                else if (position == 92) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a92);
                    startActivity(i);
                }
                else if (position == 93) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a93);
                    startActivity(i);
                }
                else if (position == 94) {
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a94);
                    startActivity(i);
                }
                else if (position == 95) {
                    // Last branch. Position 95 is the final list index, so each of the 96 cells
                    // matches exactly one branch, and a position outside 0 to 95 would fall
                    // through and start nothing.
                    Intent i = new Intent(getActivity(), Main2Activity.class);
                    i.putExtra("img", R.drawable.a95);
                    startActivity(i);
                }
            }
        });

        // A long press stores a resource id in wallpaperResId and asks, through ViewDialog, before
        // startWall() uses it. Only position 0 does this. Any other position leaves the field
        // unchanged, so it keeps whatever an earlier press set, or 0.
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // Read once, when onCreateView creates this listener, while the fragment is attached
            // and getString can reach resources; every later long press reuses this same text.
            final String add = Wallpaper.this.getString(R.string.addwallpaper);

            @Override
            public boolean onItemLongClick(AdapterView<?> a, View v, int position, long id) {
                if (position == 0) {
                    // Written here and read later by startWall when Okay is pressed. This field is
                    // the only link between the long press and the wallpaper call, because
                    // showDialog receives only the message text.
                    wallpaperResId = R.drawable.a0;
                    // A new ViewDialog is built for each long press; getActivity() supplies the
                    // context the Dialog is created with, and add is the message it shows.
                    new ViewDialog().showDialog(getActivity(), add);
                }


                // Returning false reports to the GridView that the long press was not consumed.
                return false;

            }
        });

        // The fragment manager places this root view in container; the grid and its listeners are
        // reached only through it.
        return myview;
    }

    /**
     * Forwards uri to the host when one is attached; before onAttach or after onDetach the call
     * does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the interface. Any other host stops attachment with a
        // RuntimeException whose message starts with the context's toString, so the problem shows
        // at attach time rather than at a later callback.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void onDetach() {
        super.onDetach();

        // Clearing the reference lets the detached host be garbage-collected and makes
        // onButtonPressed do nothing until the next onAttach.
        mListener = null;
    }


    /**
     * Contract the host activity implements to receive a Uri from this fragment; onAttach casts
     * the context to it.
     */
    public interface OnFragmentInteractionListener {


        /**
         * Called on the host with the Uri given to onButtonPressed, on whatever thread called
         * onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Renders v into a new bitmap by drawing it onto a canvas backed by that bitmap. The size
     * comes from the arguments, not from the view, so content beyond width or height is clipped
     * and any area the view does not cover stays transparent. A width or height of zero or less
     * makes createBitmap throw IllegalArgumentException.
     */
    public static Bitmap viewBitmap(View v, int width, int height) {
        // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 bitmap takes 1080 × 1920 × 4 =
        // 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw uses the view's current layout; a view that has not been measured and laid out has
        // zero size and leaves the bitmap blank.
        v.draw(canvas);
        return bitmap;
    }

    /**
     * BaseAdapter over a fixed list of Wallpaperview items, one per drawable. As an inner class it
     * builds rows with the enclosing fragment's getLayoutInflater(), which ties every row to that
     * fragment instance.
     */
    class ListResources extends BaseAdapter {
        /**
         * Backing list; its index is the adapter position, and getCount, getItem and getView all
         * read it by that index.
         */
        ArrayList<Wallpaperview> mydata;
        /**
         * Stored by the constructor; getView inflates rows through the fragment's inflater, not
         * through this context.
         */
        Context context;

        /**
         * Fills the list with 44 entries in a fixed order. The entries follow the drawable numbers
         * only up to a35, then continue with a40, a41, a52, a43, a44, a45, a46 and a50. So
         * position 36 shows a40 and position 38 shows a52, and positions here do not line up with
         * those of the Person list in onCreateView.
         */
        ListResources(Context context) {
            this.context = context;
            mydata = new ArrayList<>();
            mydata.add(new Wallpaperview(R.drawable.a0));
            mydata.add(new Wallpaperview(R.drawable.a1));
            mydata.add(new Wallpaperview(R.drawable.a2));
            mydata.add(new Wallpaperview(R.drawable.a3));
            mydata.add(new Wallpaperview(R.drawable.a4));
            mydata.add(new Wallpaperview(R.drawable.a5));
            mydata.add(new Wallpaperview(R.drawable.a6));
            mydata.add(new Wallpaperview(R.drawable.a7));
            mydata.add(new Wallpaperview(R.drawable.a8));
            mydata.add(new Wallpaperview(R.drawable.a9));
            mydata.add(new Wallpaperview(R.drawable.a10));
            mydata.add(new Wallpaperview(R.drawable.a11));
            mydata.add(new Wallpaperview(R.drawable.a12));
            mydata.add(new Wallpaperview(R.drawable.a13));
            mydata.add(new Wallpaperview(R.drawable.a14));
            mydata.add(new Wallpaperview(R.drawable.a15));
            mydata.add(new Wallpaperview(R.drawable.a16));
            mydata.add(new Wallpaperview(R.drawable.a17));
            mydata.add(new Wallpaperview(R.drawable.a18));
            mydata.add(new Wallpaperview(R.drawable.a19));
            mydata.add(new Wallpaperview(R.drawable.a20));
            mydata.add(new Wallpaperview(R.drawable.a21));
            mydata.add(new Wallpaperview(R.drawable.a22));
            mydata.add(new Wallpaperview(R.drawable.a23));
            mydata.add(new Wallpaperview(R.drawable.a24));
            mydata.add(new Wallpaperview(R.drawable.a25));
            mydata.add(new Wallpaperview(R.drawable.a26));
            mydata.add(new Wallpaperview(R.drawable.a27));
            mydata.add(new Wallpaperview(R.drawable.a28));
            mydata.add(new Wallpaperview(R.drawable.a29));
            mydata.add(new Wallpaperview(R.drawable.a30));
            mydata.add(new Wallpaperview(R.drawable.a31));
            mydata.add(new Wallpaperview(R.drawable.a32));
            mydata.add(new Wallpaperview(R.drawable.a33));
            mydata.add(new Wallpaperview(R.drawable.a34));
            mydata.add(new Wallpaperview(R.drawable.a35));
            mydata.add(new Wallpaperview(R.drawable.a40));
            mydata.add(new Wallpaperview(R.drawable.a41));
            mydata.add(new Wallpaperview(R.drawable.a52));
            mydata.add(new Wallpaperview(R.drawable.a43));
            mydata.add(new Wallpaperview(R.drawable.a44));
            mydata.add(new Wallpaperview(R.drawable.a45));
            mydata.add(new Wallpaperview(R.drawable.a46));
            mydata.add(new Wallpaperview(R.drawable.a50));


        }

        /**
         * Returns the list size, 44, so an adapter view using this class requests positions 0 to
         * 43.
         */
        @Override
        public int getCount() {
            return mydata.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the Wallpaperview at that position; an index outside 0 to 43 makes the
            // ArrayList throw IndexOutOfBoundsException.
            return mydata.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so an id points to a different item if the list
            // order changes.
            return position;
        }

        /**
         * Builds the row for position by inflating frag_wallpaper_view and putting that item's
         * drawable into its image view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call instead of reusing convertView, and the null
            // parent means the row root's layout attributes have no parent to apply to. The
            // annotation suppresses the two lint checks that report these points.
            @SuppressLint({"ViewHolder", "InflateParams"})
            View v = getLayoutInflater().inflate(R.layout.frag_wallpaper_view, null);

            // The row layout must contain a view with id image; otherwise img is null and the next
            // line throws.
            ImageView img = v.findViewById(R.id.image);

            // img on Wallpaperview holds a drawable resource id, and setImageResource loads it on
            // the UI thread.
            img.setImageResource(mydata.get(position).img);
            return v;
        }
    }


    /**
     * Builds and shows the confirmation dialog used by the long-press handler. As an inner class,
     * its Okay button can call startWall on the enclosing fragment, which reads that fragment's
     * wallpaperResId.
     */
    public class ViewDialog {

        /**
         * The layout custom_dialogbox_otp must contain txt_file_path, btn_cancel and btn_okay; if
         * one is missing, findViewById returns null and using it throws. msg becomes the dialog's
         * text.
         */
        public void showDialog(Activity activity, String msg) {
            final Dialog dialog = new Dialog(activity);
            // Must come before setContentView, because window features can only be requested
            // before content is added; a later call throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With cancelable false, the back key and touches outside the dialog do not close it,
            // so only the two buttons end it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialogbox_otp);
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView text = dialog.findViewById(R.id.txt_file_path);
            text.setText(msg);


            Button cancelButton = dialog.findViewById(R.id.btn_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog without calling startWall, leaving both the system
                    // wallpaper and wallpaperResId unchanged.
                    dialog.dismiss();
                }
            });

            Button okayButton = dialog.findViewById(R.id.btn_okay);
            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sets the wallpaper synchronously on the UI thread before the dialog closes,
                    // so the dialog stays on screen while WallpaperManager reads and stores the
                    // image.
                    startWall();

                    // cancel() also notifies any cancel listener before dismissing; none is set
                    // here, so it has the same effect as dismiss().
                    dialog.cancel();

                }
            });

            // show() returns at once; the button listeners run later on the UI thread.
            dialog.show();

        }
    }

    /**
     * Shared between the long-press handler, which writes it, and startWall, which reads it. It
     * holds 0 until cell 0 is long-pressed, and it is not saved when the fragment is re-created.
     */
    public int wallpaperResId;


    /**
     * Sets the system wallpaper from the drawable id in wallpaperResId.
     * WallpaperManager.setResource opens that resource as a stream and stores it as the new
     * wallpaper; the platform requires the SET_WALLPAPER permission for this call.
     */
    public void startWall() {
        // getInstance returns the WallpaperManager for the given context, here the host activity.
        WallpaperManager wm = WallpaperManager.getInstance(getActivity());
        try {
            // Reads the field at call time, so it uses whichever id the most recent long press
            // stored.
            wm.setResource(wallpaperResId);
        }
        catch (IOException e) {
            // An IOException from reading or storing the image is only printed as a stack trace;
            // the caller gets no signal, and the Okay handler closes the dialog as usual.
            e.printStackTrace();
        }
    }

}
