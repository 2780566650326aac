/*
 * Shows a list of 50 bundled sounds that can be played or set as the phone's ringtone, with banner
 * and interstitial ads from the Google Mobile Ads library. A tap releases the shared MediaPlayer
 * mp, builds a new one for the row and starts a once-a-second seek bar update through handler. A
 * long press stores the chosen fileName and soundUri and opens ViewDialog. Its okay button checks
 * the storage and write-settings permissions, and setRingtone then copies that raw resource to
 * external storage, registers it in MediaStore and makes it the default ringtone. Closing an
 * interstitial, or destroying the fragment, finishes the host activity.
 */
package com.prisalix.islamictones;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link Songs.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link Songs#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Songs extends Fragment {
    private TextView txtRingtone;
    /**
     * Shared by the UI handlers, changeSeekbar and the mythread loop. Being volatile, the null
     * written in onDestroy is seen by the background thread. Until the first tap it holds a fresh
     * MediaPlayer that has no data source.
     */
    volatile MediaPlayer mp = new MediaPlayer();

    SoundPool soundPool;
    /**
     * Written both by a tap, through getIdentifier on list, and by long presses on rows 2 to 49.
     * The copy step in setRingtone reads soundUri and never reads this field.
     */
    public int soundId;
    /**
     * Bare name of the file that setRingtone writes inside the IslamicTones folder. It starts as
     * the azan file so that it matches the default soundUri.
     */
    String fileName = "azan.mp3";
    /**
     * URI of the raw sound to copy. The long-press handler sets it together with fileName.
     */
    String soundUri = "android.resource://com.prisalix.islamictones/raw/azan";

    /**
     * Names of every public field of the generated R.raw class. Class.getFields returns them in no
     * guaranteed order, and the tap handler uses this list to turn a row position into a resource
     * id.
     */
    List<String> list;

    private ListView songList;
    /**
     * The 50 rows that the adapter shows. Index N here is the position that the long-press
     * branches test for.
     */
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;
    private ImageView play;

    private SeekBar seekBar;
    /**
     * Posts the delayed seek bar updates on the main thread, because it is created in
     * onCreateView.
     */
    private Handler handler;
    /**
     * Holds the most recently posted seek bar update, so that onDestroy can remove it from
     * handler.
     */
    private Runnable runnable;

    //Admob
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Passed to requestPermissions. onRequestPermissionsResult matches it to recognise the answer
     * to this fragment's storage request.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    private DrawerLayout mDrawerLayout;
    private ListView mdrawerlist;
    RelativeLayout mside;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The host activity, seen through its listener interface. It is non-null only between onAttach
     * and onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through this constructor and then restores their
     * arguments bundle. That is why newInstance passes its values through setArguments and not
     * through constructor parameters.
     */
    public Songs() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Songs.
     */
    public static Songs newInstance(String param1, String param2) {
        // Packs both strings under ARG_PARAM1 and ARG_PARAM2. onCreate reads them back, and their
        // presence also decides whether onCreate loads an interstitial.
        Songs fragment = new Songs();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads back the two newInstance arguments. Only when arguments were set does it also start
     * loading an interstitial.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

            // The ad unit string is passed to the library as it stands, and loading starts at once
            // so the ad may be ready by the time showInterstitial runs.
            mInterstitialAd = new InterstitialAd(getActivity());
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // Closing the ad ends the whole host activity, not just this fragment.
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Builds the view and its ad requests, fills the row list and reflected name list, and wires
     * the four listeners that drive playback and ringtone selection. Every listener reads the
     * fragment fields, so these fields must be assigned before the first user event.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_songs, container, false);

        play = v.findViewById(R.id.button);
        // Created here on the UI thread, so the posted seek bar runnables touch the views from the
        // thread that owns them.
        handler = new Handler();
        seekBar = v.findViewById(R.id.seekBar);


        //admob banner
        mAdView = v.findViewById(R.id.adView);
        // The banner request starts loading as soon as the view is built, whether or not a row is
        // ever played.
        AdRequest bannerRequest = new AdRequest.Builder().build();
        mAdView.loadAd(bannerRequest);


        //admob interestial

        mInterstitialAd = new InterstitialAd(getActivity());
        // This replaces any interstitial made in onCreate, and its close listener likewise
        // finishes the host activity.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                getActivity().finish();
            }
        });


        // Rebuilt on every onCreateView, with one entry per raw resource field in reflection
        // order.
        list = new ArrayList<String>();
        Field[] fields = R.raw.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            // Stores only the field name, for example azan. The tap handler turns that name back
            // into an id with getIdentifier.
            list.add(fields[i].getName());
        }
        // background thread that runs while the MediaPlayer is set
        new mythread().start();


        // This list view receives the adapter, the tap listener and the long-press listener below.
        songList = v.findViewById(R.id.songList);
        arrayList = new ArrayList<>();


        // Each row gets a display title, its 1-based number as text and the raw resource id. The
        // explicit index always equals the current size, so each add simply appends in order.
        arrayList.add(0, new Music("أغيب", "1", R.raw.ageb));
        arrayList.add(1, new Music("أشرقت نفسي", "2", R.raw.ashrktnfsybnwrmnfoady));
        arrayList.add(2, new Music("أسود الحرب", "3", R.raw.asodal7arb));
        arrayList.add(3, new Music("أستغفر الله", "4", R.raw.astgfrallah));
        arrayList.add(4, new Music("أذان", "5", R.raw.azan));
        arrayList.add(5, new Music("أذان 2", "6", R.raw.azan2));
        arrayList.add(6, new Music("أذكار", "7", R.raw.azkar));
        arrayList.add(7, new Music("جدو للجنان", "8", R.raw.gedollgnan));
        arrayList.add(8, new Music("هذا القرآن", "9", R.raw.hda_alkran));
        arrayList.add(9, new Music("لاإله إلا الله", "10", R.raw.lailahilaallah));
        arrayList.add(10, new Music("لك الحمد", "11", R.raw.lakaalhamd));
        arrayList.add(11, new Music("ليلة القدر", "12", R.raw.laylaalqadr));
        arrayList.add(12, new Music("ماهم بأمة أحمد", "13", R.raw.mahomb2omaahmed));
        arrayList.add(13, new Music("ملاذ العبد", "14", R.raw.mlazal3bd));
        arrayList.add(14, new Music("نشيد أطفال", "15", R.raw.nshyda6falnaa7mdbwka6r));
        arrayList.add(15, new Music("قد ظل يذكرك", "16", R.raw.qadzalyzkorha));
        arrayList.add(16, new Music("رمضان", "17", R.raw.ramadan));
        arrayList.add(17, new Music("مع الله", "18", R.raw.ring146));
        arrayList.add(18, new Music("يا خير البراء", "19", R.raw.slaalykallhyakyralbraa));
        arrayList.add(19, new Music("صمودا", "20", R.raw.smoda));
        arrayList.add(20, new Music("طلع البدر", "21", R.raw.tal3albadr));
        arrayList.add(21, new Music("تكبير العيد", "22", R.raw.tkberaaleed));
        arrayList.add(22, new Music("تذكر الموت", "23", R.raw.tzakar));
        arrayList.add(23, new Music("ياعرب", "24", R.raw.ya3arab));
        arrayList.add(24, new Music("ياحامل القرآن", "25", R.raw.ya7amelalquran));
        arrayList.add(25, new Music("يزهو الزهر", "26", R.raw.yazhoalzhar));
        arrayList.add(26, new Music("ياأخيً", "27", R.raw.z10okhaya));

        arrayList.add(27, new Music("نعم اجر العاملين", "28", R.raw.z11ne3magrel3amlyn));

        arrayList.add(28, new Music("يسعد فؤادي", "29", R.raw.z12maaalhabib));

        arrayList.add(29, new Music("لمسه معاني النصر", "30", R.raw.z13ma3anyalnasr));

        arrayList.add(30, new Music("ابتهالات الخشوع", "31", R.raw.z14hnenaldmo));

        arrayList.add(31, new Music("عدت اليك", "32", R.raw.z15odtoelyak));

        arrayList.add(32, new Music("من تمتع بالأمل", "33", R.raw.z16yamntamata3));

        arrayList.add(33, new Music("يا من يدعي الفهم", "34", R.raw.z17ayamanyada3y));

        arrayList.add(34, new Music("بذكرك", "35", R.raw.z18bedhekrek));

        arrayList.add(35, new Music("السائل عن معشوقتي", "36", R.raw.z19ayohalsa2el));

        arrayList.add(36, new Music("ارجوك مولاي", "37", R.raw.z1arjook));

        arrayList.add(37, new Music("اسير", "38", R.raw.z20aseer));

        arrayList.add(38, new Music("عيوني-مغربي-", "39", R.raw.z21eyounyteshtaqello));

        arrayList.add(39, new Music("صوني جمالك", "40", R.raw.z22sooooony));

        arrayList.add(40, new Music("دعاء 1", "41", R.raw.z23islamic));

        arrayList.add(41, new Music("BBM", "42", R.raw.z25));

        arrayList.add(42, new Music("دعاء 2", "43", R.raw.z27do3aa));


        arrayList.add(43, new Music("لله في الآفاق", "44", R.raw.z2lellahfealafaq));

        arrayList.add(44, new Music("لمن ياحبيب", "45", R.raw.z3lemnyahabeeb));

        arrayList.add(45, new Music("للشمس", "46", R.raw.z4leshamas));

        arrayList.add(46, new Music("اصحاب النبي", "47", R.raw.z6ashabannaby));

        arrayList.add(47, new Music("ذرفت دموعي", "48", R.raw.z7zarafatdomo3y));

        arrayList.add(48, new Music("رسول الله", "49", R.raw.z8rasolallah));

        arrayList.add(49, new Music("صبرا", "50", R.raw.z9sabran));

        // The adapter draws each row from arrayList through the custom_music_item layout.
        adapter = new CustomMusicAdapter(getActivity(), R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);


        songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Releasing frees the previous player's native resources before a new one is
                // created. The old object must not be used afterwards, which is why mp is
                // reassigned right after this.
                if (mp != null) {
                    mp.release();
                    play.setImageResource(R.drawable.play2);
                }

                // The row position indexes the reflected R.raw name list, not arrayList. Row N
                // plays list entry N, so a row plays the sound it is labelled with only while that
                // list's order lines up with arrayList's order.
                soundId = getResources().getIdentifier(list.get(position), "raw", getActivity().getPackageName());
                // MediaPlayer.create hands back a player that is already prepared, so start can
                // follow at once without a prepare call.
                mp = MediaPlayer.create(getActivity(), soundId);
                mp.start();

                // The seek bar works in milliseconds. For example, a 30-second sound gives a max
                // of 30000, and getCurrentPosition and seekTo use the same units.
                seekBar.setMax(mp.getDuration());
                // Starts the chain that moves the seek bar once a second while this player is
                // playing.
                changeSeekbar();

                // The play button now shows the stop icon, because the new player is running.
                play.setImageResource(R.drawable.stop2);
            }
        });

        songList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // Read once, when the listener is created in onCreateView. Every confirmation dialog
            // then shows this same text.
            final String add = getString(R.string.addastone);

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch picks the file name and resource URI that setRingtone later copies.
                // Positions follow arrayList's order, 0 to 49. Any other position leaves the
                // previous choice in place, which is azan until the first long press. Positions 0
                // and 1 leave soundId unchanged.
                if (position == 0) {
                    fileName = "ageb.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/ageb";
                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 1) {
                    fileName = "ashrktnfsybnwrmnfoady.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/ashrktnfsybnwrmnfoady";
                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 2) {

                    soundId = R.raw.asodal7arb;

                    fileName = "asodal7arb.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/asodal7arb";

                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 3) {

                    soundId = R.raw.astgfrallah;

                    fileName = "astgfrallah.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/astgfrallah";

                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 4) {

                    soundId = R.raw.azan;

                    fileName = "azan.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/azan";

                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 5) {

                    soundId = R.raw.azan2;

                    fileName = "azan2.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/azan2";
                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 6) {

                    soundId = R.raw.azkar;

                    fileName = "azkar.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/azkar";

                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 7) {
                    soundId = R.raw.gedollgnan;

                    fileName = "gedollgnan.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/gedollgnan";
                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 8) {
                    soundId = R.raw.hda_alkran;

                    fileName = "hda_alkran.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/hda_alkran";
                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 9) {
                    soundId = R.raw.lailahilaallah;

                    // setRingtone reads fileName and soundUri only when the dialog's okay button is
                    // pressed, so assigning them after showDialog here still takes effect.
                    new ViewDialog().showDialog(getActivity(), add);

                    fileName = "lailahilaallah.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/lailahilaallah";


                } else if (position == 10) {
                    soundId = R.raw.lakaalhamd;

                    fileName = "lakaalhamd.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/lakaalhamd";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 11) {
                    soundId = R.raw.laylaalqadr;

                    fileName = "laylaalqadr.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/laylaalqadr";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 12) {
                    soundId = R.raw.mahomb2omaahmed;

                    fileName = "mahomb2omaahmed.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/mahomb2omaahmed";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 13) {
                    soundId = R.raw.mlazal3bd;

                    fileName = "mlazal3bd.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/mlazal3bd";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 14) {
                    soundId = R.raw.nshyda6falnaa7mdbwka6r;

                    fileName = "nshyda6falnaa7mdbwka6r.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/nshyda6falnaa7mdbwka6r";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 15) {
                    soundId = R.raw.qadzalyzkorha;

                    fileName = "qadzalyzkorha.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/qadzalyzkorha";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 16) {
                    soundId = R.raw.ramadan;

                    fileName = "ramadan.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/ramadan";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 17) {
                    soundId = R.raw.ring146;

                    fileName = "ring146.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/ring146";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 18) {
                    soundId = R.raw.slaalykallhyakyralbraa;

                    fileName = "slaalykallhyakyralbraa.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/slaalykallhyakyralbraa";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 19) {
                    soundId = R.raw.smoda;

                    fileName = "smoda.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/smoda";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 20) {
                    soundId = R.raw.tal3albadr;

                    fileName = "tal3albadr.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/tal3albadr";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 21) {
                    soundId = R.raw.tkberaaleed;

                    fileName = "tkberaaleed.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/tkberaaleed";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 22) {
                    soundId = R.raw.tzakar;

                    fileName = "tzakar.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/tzakar";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 23) {
                    soundId = R.raw.ya3arab;

                    fileName = "ya3arab.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/ya3arab";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 24) {
                    soundId = R.raw.ya7amelalquran;

                    fileName = "ya7amelalquran.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/ya7amelalquran";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 25) {
                    soundId = R.raw.yazhoalzhar;

                    fileName = "yazhoalzhar.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/yazhoalzhar";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 26) {
                    soundId = R.raw.z10okhaya;

                    fileName = "z10okhaya.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z10okhaya";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 27) {
                    soundId = R.raw.z11ne3magrel3amlyn;

                    // The file name is mixed case here while the URI uses the lowercase resource
                    // name. Only soundUri decides which sound gets copied.
                    fileName = "z11Ne3mAgrEl3amlyn.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z11ne3magrel3amlyn";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 28) {
                    soundId = R.raw.z12maaalhabib;

                    fileName = "z12maaalhabib.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z12maaalhabib";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 29) {
                    soundId = R.raw.z13ma3anyalnasr;

                    fileName = "z13ma3anyalnasr.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z13ma3anyalnasr";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 30) {
                    soundId = R.raw.z14hnenaldmo;

                    fileName = "z14hnenaldmo.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z14hnenaldmo";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 31) {
                    soundId = R.raw.z15odtoelyak;

                    fileName = "z15odtoelyak.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z15odtoelyak";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 32) {
                    soundId = R.raw.z16yamntamata3;

                    fileName = "z16yamntamata3.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z16yamntamata3";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 33) {
                    soundId = R.raw.z17ayamanyada3y;

                    fileName = "z17ayamanyada3y.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z17ayamanyada3y";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 34) {
                    soundId = R.raw.z18bedhekrek;

                    fileName = "z18bedhekrek.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z18bedhekrek";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 35) {
                    soundId = R.raw.z19ayohalsa2el;

                    fileName = "z19ayohalsa2el.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z19ayohalsa2el";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 36) {
                    soundId = R.raw.z1arjook;

                    fileName = "z1arjook.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z1arjook";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 37) {
                    soundId = R.raw.z20aseer;

                    fileName = "z20aseer.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z20aseer";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 38) {
                    soundId = R.raw.z21eyounyteshtaqello;

                    fileName = "z21eyounyteshtaqello.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z21eyounyteshtaqello";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 39) {
                    soundId = R.raw.z22sooooony;

                    fileName = "z22sooooony.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z22sooooony";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 40) {
                    soundId = R.raw.z23islamic;

                    fileName = "z23islamic.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z23islamic";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 41) {
                    soundId = R.raw.z25;

                    fileName = "z25.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z25";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 42) {
                    soundId = R.raw.z27do3aa;

                    fileName = "z27do3aa.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z27do3aa";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 43) {
                    soundId = R.raw.z2lellahfealafaq;

                    fileName = "z2lellahfealafaq.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z2lellahfealafaq";


                    new ViewDialog().showDialog(getActivity(), add);

                } else if (position == 44) {
                    soundId = R.raw.z3lemnyahabeeb;

                    fileName = "z3lemnyahabeeb.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z3lemnyahabeeb";


                    new ViewDialog().showDialog(getActivity(), add);
                } else if (position == 45) {
                    soundId = R.raw.z4leshamas;

                    fileName = "z4leshamas.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z4leshamas";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 46) {
                    soundId = R.raw.z6ashabannaby;

                    fileName = "z6ashabannaby.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z6ashabannaby";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 47) {
                    soundId = R.raw.z7zarafatdomo3y;

                    fileName = "z7zarafatdomo3y.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z7zarafatdomo3y";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 48) {
                    soundId = R.raw.z8rasolallah;

                    fileName = "z8rasolallah.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z8rasolallah";


                    new ViewDialog().showDialog(getActivity(), add);


                } else if (position == 49) {
                    soundId = R.raw.z9sabran;

                    fileName = "z9sabran.mp3";
                    soundUri = "android.resource://com.prisalix.islamictones/raw/z9sabran";


                    new ViewDialog().showDialog(getActivity(), add);
                }

                // Returning true consumes the long press, so the ordinary item click does not also
                // fire and start playback of the row.
                return true;
            }

        });

        // Lets the user drag the seek bar to move playback within the current player.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // changeSeekbar's setProgress also calls onProgressChanged, with fromUser false.
                // Without this check, every timed update would seek the player back to its own
                // position.
                if (fromUser) {
                    mp.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between pause and resume on whatever player mp currently holds.
                if (mp.isPlaying()) {
                    mp.pause();
                    play.setImageResource(R.drawable.play2);
                } else {
                    mp.start();
                    play.setImageResource(R.drawable.stop2);
                    // Resuming must restart the update chain, because changeSeekbar stops
                    // reposting itself once the player is no longer playing.
                    changeSeekbar();
                }

            }
        });


        return v;
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is currently granted to the app.
     */
    private  boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }


    private void requestPermission() {



        // When the system says a rationale should be shown, this branch only shows a toast and
        // makes no request. The user then has to grant the permission elsewhere before the okay
        // button can succeed.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(getActivity(), "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            // The fragment's own requestPermissions is used, so the answer comes back to this
            // fragment's onRequestPermissionsResult rather than only to the activity.
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only PERMISSION_REQUEST_CODE is handled, and any other request code is ignored.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array, which arrives when the request is interrupted, is
                // treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted, Now you can save image .");

                    // This handler only ever runs after a request made on API 23 or higher, where
                    // writing the ringtone also needs the separate write-settings grant checked
                    // next.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(getActivity())) {
                            setRingtone();
                        } else {
                            // Opens the system screen where the user can let this package change
                            // system settings. The ringtone is not set in this pass, so the user
                            // has to confirm again after granting.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                            // Needed so the settings screen opens as its own task from this call.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                } else {

                    Log.e("value", "Permission Denied, You cannot save image.");
                }
                break;
        }
    }


    /**
     * Declared as an inner, non-static class so that its button handlers can call checkPermission,
     * requestPermission and setRingtone on this fragment and see its current fileName and
     * soundUri.
     */
    public class ViewDialog {

        public void showDialog(Activity activity, String msg) {
            // Shows msg with cancel and okay buttons. Okay runs the permission checks and, when
            // they pass, copies the sound currently named by fileName and soundUri and sets it as the
            // ringtone.
            final Dialog dialog = new Dialog(activity);
            // The dialog has no title bar, and it is not cancelable, so back presses and outside
            // touches do not close it and only the two buttons do.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_dialogbox_otp);
            // A transparent window background leaves only the layout's own drawing visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The message passed in from the long-press handler goes into the layout's text view.
            TextView text = dialog.findViewById(R.id.txt_file_path);
            text.setText(msg);

            Button cancelButton = dialog.findViewById(R.id.btn_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

            Button okayButton = dialog.findViewById(R.id.btn_okay);
            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // From API 23, both storage access and system-settings writes need runtime
                    // grants. On older versions both come with installation, so setRingtone runs
                    // directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (checkPermission()) {

                            if (Settings.System.canWrite(getActivity())) {
                                setRingtone();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            // This log runs after either inner branch, including when only the
                            // settings screen was opened.
                            Log.e("value", "Permission already Granted, Now you can save image.");
                        } else {
                            // This starts the asynchronous request, and on a grant
                            // onRequestPermissionsResult calls setRingtone itself.
                            requestPermission();
                        }
                    } else {
                        setRingtone();

                        Log.e("value", "Not required for requesting runtime permission");
                    }
                    // The dialog closes in every branch, even while a permission request or the
                    // settings screen is still pending.
                    dialog.cancel();
                }
            });

            dialog.show();
        }
    }

    /**
     * Wakes once a second for as long as mp is non-null and does nothing else. onDestroy clears
     * mp, which ends the loop.
     */
    class mythread extends Thread {
        public void run() {
            while (mp != null) {
                try {
                    // Any exception here, including an interruption, is swallowed, so the loop
                    // simply continues to its next check of mp.
                    sleep(1000L);
                }
                catch (Exception e) {
                }
            }
        }
    }

    /**
     * Makes the sound named by fileName and soundUri the default ringtone. It switches the ringer
     * to normal, copies the raw resource to external storage, inserts a MediaStore audio row
     * marked as a ringtone and points the default ringtone at that row. Each failure shows the
     * same toast and stops there.
     */
    private void setRingtone() {
        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Switching to normal mode turns off silent or vibrate-only, so the new ringtone is heard.
        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // The target is <external storage>/IslamicTones/<fileName>, for example
        // .../IslamicTones/azan.mp3. The folder is created on first use.
        File k = new File(Environment.getExternalStorageDirectory() + "/IslamicTones", fileName);
        // Creates the IslamicTones folder and any missing parent folders before the file is
        // created inside it.
        if (!k.getParentFile().exists()) {
            k.getParentFile().mkdirs();
        }

        // An existing file is left in place here, and the copy below overwrites its contents.
        if (!k.exists()) {
            try {
                k.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        // soundUri is an android.resource URI, which the ContentResolver opens as the packaged raw
        // sound.
        Uri mUri = Uri.parse(soundUri);

        ContentResolver mCr = getActivity().getContentResolver();
        AssetFileDescriptor soundFile = null;

        try {
            // If the resource cannot be opened, the method returns before any copying or
            // MediaStore work.
            soundFile = mCr.openAssetFileDescriptor(mUri, "r");
        } catch (FileNotFoundException e) {
            Toast.makeText(getActivity(), "Ringtone feature is not working" , Toast.LENGTH_LONG).show();
            return;
        }

        // copy the raw resource into the external file
        try {
            // Bytes are copied in 1024-byte chunks, and each write uses only the i bytes just
            // read. For example, a 2500-byte sound reads 1024, 1024 and 452 bytes and then -1, and
            // exactly those three chunks are written.
            byte[] readData = new byte[1024];
            // Closing fis also closes soundFile's descriptor.
            try (FileInputStream fis = soundFile.createInputStream();
                 FileOutputStream fos = new FileOutputStream(k)) {
                int i = fis.read(readData);

                while (i != -1) {
                    fos.write(readData, 0, i);
                    i = fis.read(readData);
                }
            }
        } catch (IOException io) {
            io.printStackTrace();
            Toast.makeText(getActivity(), "Ringtone feature is not working" , Toast.LENGTH_LONG).show();
            return;
        }

        // The row describes the copied file. SIZE is read after the copy, so it holds the copied
        // length, and the four flags mark the file as a ringtone only.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, "nkDroid ringtone");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, k.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        try {
            // The content URI for the insert is chosen from the file path, which selects the
            // external audio table for a file on external storage.
            Uri newUri = mCr.insert(MediaStore.Audio.Media.getContentUriForPath(k
                    .getAbsolutePath()), values);
            // Points the system's default ringtone at the newly inserted row. This call needs the
            // write-settings grant that the dialog checks before getting here.
            RingtoneManager.setActualDefaultRingtoneUri(getActivity().getBaseContext(),
                    RingtoneManager.TYPE_RINGTONE, newUri);

            Toast.makeText(getActivity(), "Ringtone set successfully" , Toast.LENGTH_LONG).show();
        } catch (Throwable e) {

            Toast.makeText(getActivity(), "Ringtone feature is not working" , Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Forwards the URI to the host only while it is attached. Between onDetach and the next
     * onAttach, calls do nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail at once with a
        // RuntimeException, so mListener is never a wrong type.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onButtonPressed stops calling into an activity that is going away.
        mListener = null;
    }

    /**
     * Copies the player position into the seek bar, for example 12300 at 12.3 seconds. While the
     * player is still playing, it posts itself again after 1000 ms. Once the player is paused or
     * finished the chain stops, and tapping a row or resuming starts it again.
     */
    private void changeSeekbar() {
        seekBar.setProgress(mp.getCurrentPosition());

        if (mp.isPlaying()) {
            // A new runnable is stored on each pass, so the field always holds the most recently
            // posted one for onDestroy to remove.
            runnable = new Runnable() {
                @Override
                public void run() {
                    changeSeekbar();
                }
            };

            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The host activity receives the URI passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

    public void showInterstitial() {
        // An ad that has not finished loading is silently skipped. Closing a shown ad finishes the
        // host activity through the listener set when it was created.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        }
    }
    @Override
    public void onDestroy() {

        // Destroying this fragment also finishes its host activity. Releasing the player and
        // clearing mp ends mythread and the seek bar updates.
        handler.removeCallbacks(runnable);
        // The pending update is removed before the player is stopped and released, so a queued
        // changeSeekbar cannot run against a released player.
        mp.stop();
        mp.release();
        mp = null;
        // This ends the host activity along with the fragment, before the framework's own
        // onDestroy work runs.
        getActivity().finish();
        super.onDestroy();
    }
}
