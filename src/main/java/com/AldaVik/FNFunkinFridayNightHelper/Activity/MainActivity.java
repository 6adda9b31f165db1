/*
 * Shows a vertical list of guide entries that grows in steps of two, from 6 to 12, tracked by the
 * integer 'index' in the ThemePrefs preferences. onCreate applies the saved theme and font,
 * records whether any network is connected, decides whether the Show More bar is visible, and
 * builds a GuideItem array sized by 'index' for ItemAdapter. advanceProgress raises 'index' by one
 * step and calls restartWithGuide, which sets the 'guide' flag and relaunches this activity. The
 * next onCreate then builds the longer list, shows a hint snackbar once and clears the flag.
 * Helper classes reach the activity's state through its public fields and static accessors.
 */
package com.AldaVik.FNFunkinFridayNightHelper.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import guide.app.main.listener.ShowMoreClickListener;
import guide.app.main.listener.GuideRunnable;
import guide.app.main.listener.SnackbarDismissHelper;
import guide.app.main.listener.SdkWorkaround;
import guide.app.main.listener.ViewHelperListener;
import guide.app.main.adapter.ItemAdapter;
import guide.app.main.adapter.GuideItem;
import guide.app.main.view.AdLoader;
import guide.app.main.view.ViewHelper;
import guide.app.main.util.ThemePrefs;
import guide.app.main.util.AppActions;

import com.AldaVik.FNFunkinFridayNightHelper.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import font.style.core.FontHelper;

public class MainActivity extends AppCompatActivity {

    /**
     * Entry titles from the Name_item string array resource. onCreate reads titles[0] up to
     * titles[currentIndex - 1], so the resource needs at least as many entries as the highest
     * 'index' ever stored (12).
     */
    public String[] titles;
    /**
     * Count of unlocked entries, copied from the 'index' preference. onCreate uses it as the
     * length of items, and advanceProgress reloads it from preferences before choosing the next
     * step, so the stored value, not this field, is the source of truth.
     */
    public int currentIndex;

    //Widget
    public ImageButton showMoreButton;
    /**
     * Set in onCreate to true when any network reported by ConnectivityManager is CONNECTED. It
     * keeps its default false when the service is unavailable. Other classes read it through
     * isOnline.
     */
    public boolean online; //check if this is online or not
    /**
     * Created in onCreate and given a ViewHelperListener bound to this activity. It is null until
     * then; other classes reach it through getHelper.
     */
    public ViewHelper helper;

    //Item
    public GuideItem[] items;

    // app preferences (theme, unlocked index, guide flag)
    public ThemePrefs prefs;
    /**
     * Holds the most recent snackbar built by showSnackbar, replaced on each call and null before
     * the first one. The field is public, so other classes holding this activity can reach the
     * current snackbar.
     */
    public Snackbar snackbar;

    // posts the runnable that guides the user through the list
    public final Handler handler = new Handler();

    /**
     * Built during field initialization with this activity, before onCreate runs, so prefs, helper
     * and every view field are still null when it is constructed. onCreate posts it with a delay
     * and onStart also runs it directly, so it can run more than once per launch.
     */
    public final Runnable guideRunnable = new GuideRunnable(this);

    /**
     * Moves the unlock counter one stage forward: 6 becomes 8, 8 becomes 10 and 10 becomes 12,
     * then restartWithGuide relaunches the activity so onCreate builds the longer list. Any other
     * value, including 12 and the missing-key default of -1, only shows a toast and leaves
     * preferences unchanged. For example, a stored 8 is rewritten as 10, and the next onCreate
     * fills items[0] through items[9].
     */
    public static void advanceProgress(MainActivity activity){
        // Read fresh from preferences rather than trusting the field, because the case chosen must
        // match what the next onCreate will see.
        activity.currentIndex = activity.prefs.preferences.getInt("index" , -1);
        switch (activity.currentIndex){
            case 10:
                SharedPreferences.Editor editor = activity.prefs.preferences.edit();
                editor.putInt("index" , 12);
                // commit writes synchronously, so the new value is stored before restartWithGuide
                // starts the new instance, whose onCreate reads 'index' again.
                editor.commit();
                activity.restartWithGuide();
                break;
            case 8:
                SharedPreferences.Editor editor_2 = activity.prefs.preferences.edit();
                editor_2.putInt("index" , 10);
                editor_2.commit();
                activity.restartWithGuide();
                break;
            case 6:
                SharedPreferences.Editor editor_3 = activity.prefs.preferences.edit();
                editor_3.putInt("index" , 8);
                editor_3.commit();
                activity.restartWithGuide();
                break;
            default:
                Toast.makeText(activity, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Static accessors that return this activity's online flag from an instance passed in. They
     * give helper classes a fixed way to read the activity's state.
     */
    public static boolean isOnline(MainActivity activity){
        return activity.online;
    }

    /**
     * Returns the ViewHelper created in onCreate; it is null if called before onCreate has set it.
     */
    public static ViewHelper getHelper(MainActivity activity){
        return activity.helper;
    }

    /**
     * Returns the Show More button found in onCreate; it is null before setContentView and
     * findViewById have run.
     */
    public static ImageButton getShowMoreButton(MainActivity activity){
        return activity.showMoreButton;
    }

    /**
     * Returns the handler that onCreate used to post guideRunnable, so a caller can post to or
     * remove callbacks from the same queue.
     */
    public static Handler getHandler(MainActivity activity){
        return activity.handler;
    }

    /**
     * Marks the next launch as guided by storing 'guide' = 1, then starts a fresh MainActivity and
     * finishes this one. The new onCreate sees the flag, shows the swipe hint snackbar and resets
     * the flag to 0. The flag is committed before startActivity so the new instance cannot read
     * the old value.
     */
    public final void restartWithGuide(){
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("guide", 1);
        editor.commit();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters here: the theme is set before super.onCreate, the layout is inflated before
     * any findViewById, and 'index' is settled before items is sized from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        //pick theme from preferences
        prefs = new ThemePrefs(this);

        // setTheme has to run before super.onCreate and setContentView so the window and the
        // inflated views take the chosen style. Dark selects darktheme and any other answer
        // selects AppTheme.
        if(prefs.isDarkTheme()){
            setTheme(R.style.darktheme);
        }else{
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);

        // The workaround runs only on API 28 and below. Any exception it throws is swallowed, so
        // startup carries on whether or not it succeeds.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            try{
                SdkWorkaround.apply();
            }catch (Exception e){}
        }

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        //load font
        //action : apply font
        SharedPreferences fontPreferences = getSharedPreferences("filename", Context.MODE_PRIVATE);

        // The font choice lives in its own preferences file, separate from ThemePrefs.
        FontHelper fontHelper = new FontHelper(this);

        // Values 1, 2 and 3 each load one of three asset fonts through FontHelper. A missing key
        // (-1) or any other value matches no case and leaves the theme's default font in place.
        int font = fontPreferences.getInt("font" ,-1);
        switch(font){
            case 1 :
                fontHelper.loadFont(this, "fonts/firstfont.ttf", true);
                break;
            case 2:
                fontHelper.loadFont(this, "fonts/secondfont.ttf", true);
                break;
            case 3:
                fontHelper.loadFont(this, "fonts/thirdfont.ttf", true);
                break;

        }

        // The toolbar becomes the action bar, which is where onCreateOptionsMenu inflates
        // R.menu.main.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Asks the toolbar to open its overflow popup as soon as the activity is created.
        toolbar.showOverflowMenu();

        //load ViewHelper
         helper = new ViewHelper(this);
         // The listener receives this activity, so it can use the public fields and static
         // accessors declared above.
         helper.setListener(new ViewHelperListener(this));

        // online becomes true as soon as one entry from getAllNetworkInfo is in the CONNECTED
        // state; the loop stops at the first match. A null array leaves it false. A null
        // ConnectivityManager skips the assignment entirely, so the field keeps its default false.
        ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if(conn != null){
            NetworkInfo[] info = conn.getAllNetworkInfo();
            boolean connection=false;
            if(info != null){
                for(int i = 0 ; i < info.length; i++){
                    if(info[i].getState() == NetworkInfo.State.CONNECTED){
                        connection = true;
                        break;
                    }
                }
            }
            // Written only inside the non-null branch, so the value reflects the state at creation
            // time and is not refreshed later.
            this.online = connection;

        }

        // Show More bar; it is hidden below once every entry that MaxIndex allows is unlocked.
        LinearLayout showMore = findViewById(R.id.ShowMore);
        /* "index" holds how many items are unlocked.
         * On first launch it is set to 6; the Show More bar is hidden
         * once the index reaches MaxIndex.
         * */

        showMoreButton = findViewById(R.id.btnShowMore);
        // Loaded before the items are built because every GuideItem takes its title by position
        // from this array.
        titles = getResources().getStringArray(R.array.Name_item);
        //check app open is first time or not
        currentIndex = prefs.preferences.getInt("index" , -1);
        // maxIndex comes from a string resource. Integer.parseInt throws NumberFormatException if
        // that string is not a plain integer, which ends onCreate.
        int maxIndex = Integer.parseInt(getString(R.string.MaxIndex));
        // -1 is the default for a missing key, so it marks the first launch. That branch stores 6
        // and hides Show More only when maxIndex is also 6.
        if(currentIndex == -1){
            // currentIndex is also set to 6 right after the write, because the items array below
            // is sized from this field before the preference is read again.
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putInt("index" , 6);
            editor.commit();
            currentIndex = 6;
            // This check covers a MaxIndex of 6, where the very first launch already shows
            // everything and the bar must not appear.
            if(maxIndex == 6){
                showMore.setVisibility(View.GONE);
            }

        }else if(currentIndex == maxIndex){
            // Reached on later launches when the stored count equals MaxIndex. For example, if
            // MaxIndex were 12, a stored 12 hides the bar while 8 or 10 keep it visible.
            showMore.setVisibility(View.GONE);

        }
        // An AdLoader bound to this activity fills the layout_ad container.
        new AdLoader(this).load(findViewById(R.id.layout_ad));

        /** begin guiding user*/

        if (prefs.preferences.getInt("guide", -1) == 1) {
            // The hint appears only on launches that restartWithGuide prepared, because the flag
            // is cleared on the lines below.
            showSnackbar("Swip up to show More");
        }
        // 'guide' is reset to 0 on every create, so a normal launch or a configuration change does
        // not repeat the hint. A missing key is treated the same as 0.
        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putInt("guide", 0);
        editor.commit();
        // Posted to run 200 ms later on the main-thread handler. onStart runs the same runnable
        // directly in between, so the delayed run comes after it.
        handler.postDelayed(guideRunnable,200);

        //END guiding


        showMoreButton.setOnClickListener(new ShowMoreClickListener(this));

        // items has exactly currentIndex slots, and the blocks below fill them in pairs to match:
        // 6 fills entries 0 to 5, 8 fills 0 to 7, 10 fills 0 to 9 and 12 fills 0 to 11. The code
        // relies on 'index' being one of these four values, which are the only ones this class
        // writes. Each GuideItem takes a title, a drawable, two text strings and a second
        // drawable.
        items = new GuideItem[currentIndex];
        // Entries 0 to 5 are filled unconditionally, because the smallest stored count is 6.
        items[0] = new GuideItem(titles[0], R.drawable.a0, "She was on vacation with her husband and they were scoping out graveyards on the way, as you do, when she saw it. Rising out of the old cemetery, big as an old (macabre) telephone pole. Was this some kind of bizarre art piece the authorities hadn't gotten wise to yet? Even as she stepped out of the car, the megaphones on its \"head\" screeched to life.", "\"NINE. EIGHTEEN. ONE. CHILD. SEVENTEEN. REMOVE. VILE.\". A buzzing, doubled voice screamed random words at her. At this point, it jerked into motion, striding down the hill towards her.\n" +
                "Friday Night Funkin, who is sometimes called by Lamp Head (occasionally written as Babyhead and Lamphead) and many other names, is a hostile cryptid and urban legend created by the artist Trevor Henderson.[3][4]\n" +
                "It is a tall mysterious humanoid creature known for its odd appearance and the various sounds that emanate out of its head, which consists of a metallic pole with Babys attached to it.\n" +
                "Almost all images of Friday Night Funkin are presented very similarly to each other, featuring Friday Night Funkin as a tall, thin, desiccated and dehydrated humanoid with mummified skin and dual Babys on its head.\n" +
                "Henderson has confirmed that Friday Night Funkin's Babys have the ability of releasing various sounds out of them, such as conversations, white noises and extremely loud sounds which can damage hearing.\n", R.drawable.guid0);
        items[1] = new GuideItem(titles[1], R.drawable.a1, "Friday Night Funkin has been presented with differing objects on its head, depending on two known photographs.\n" +
                "In the first photo, more than two Babys are seen on Friday Night Funkin's head. While in the second photo, Friday Night Funkin's head is that of a street lamp, which gave Friday Night Funkin the nickname \"Lamp Head.\"\n" +
                "These two photographs verified two theories: Friday Night Funkin has the ability to change it's appearance, in order to fit in with the world, or that sub-species of Friday Night Funkin exist (which, as confirmed by Trevor, are now deceased).\n" +
                "Interestingly enough, the only metallic piece of Friday Night Funkin are the Babys on its head. While its body is made out of organic veins, wizened old skin and wires, which are spiraled on it's torso and neck. Some theorize that the Babys aren't naturally appearing.\n" +
                "Trevor Henderson also goes on to explain that Friday Night Funkin might be packed up with a loose cassette tape and a tape recorder incorporated in its body. \n" +
                "This may be the explanation of how Friday Night Funkin captures the sounds of its victims and the surrounding sounds which Friday Night Funkin replays as bait.\n" +
                "On April 25th, 2020, Henderson released a statement on Twitter, which goes on to explain that Friday Night Funkin isn't a man-made creature and that Friday Night Funkin has the ability of imitating various human technology. \n" +
                "Trevor Henderson also explained that Friday Night Funkin's appearance varies on whom is seeing it. People might see different versions of Friday Night Funkin, although the anatomy is always the same, the thin & skeletal figure, with different heads, explaining the sightings of the so-called “Lamp Head” and the multi-headed variation.\n" +
                "Friday Night Funkin is a physical entity, but its anatomy and existence are terrifying and meaningless to us. Friday Night Funkin isn't a being of our reality, instead Friday Night Funkin is much distinguished than us, as it is not limited by our laws of nature.\n" +
                "Basically, Friday Night Funkin is a constantly changing manifestation, which almost always appears different in the victim’s view of Friday Night Funkin. The information changes all knowledge we have on Friday Night Funkin, which opens various theories about the creature.\n" +
                "In the past, people theorized how can Friday Night Funkin have Babys even in the distant past, before actual Babys were invented.\n" +
                "If the laws of our nature, time and space don’t apply to it, it is possible Friday Night Funkin may be a being of unlimited power, all knowing and able to move in any direction of the universe. However, these are all just speculations at the moment.\n" +
                "Trevor has recently revealed many more facts about Friday Night Funkin.[5] It is actually the static form of an unfathomable supernatural entity.\n" +
                "Despite its lack of eyes, it can still see. It also has the ability to manipulate technology by playing sounds through other devices. It spends most of its time standing still, but it has the ability to move very fast.", "Victims of Friday Night Funkin have apparently been found with their \u201ceyes/ear drums/gums/sinuses burst and bleeding\u201d, which ties in with its recent sighting where a majority of the population in a town was found dead in the same way, possibly a victim of Friday Night Funkin\u2019s ability to play loud sounds.\n" +
                " Friday Night Funkin was never a person; people cannot turn into him by any means as well. Weapons do not normally work on the beast as well. It has almost never been spotted in large population areas.\n" +
                "Despite the teeth in its speakers, Friday Night Funkin does not eat, meaning that it may not actually be a predator in the traditional sense (though this may be extremely contradictory information).\n" +
                "There have also been conflicting reports on whether Friday Night Funkin is a lone being or whether it is a species. Interestingly, Friday Night Funkin does not seem to acknowledge other animals, it seems only focused on humans for some reason. \n" +
                "\n" +
                "Its motives are currently unknown, as they may be completely alien to us. When someone asked if people have survived the creature, or if Friday Night Funkin has had any worshippers, Trevor simply responded with a smiley face.\n" +
                "\n" +
                "Friday Night Funkin is a very aggressive, monstrous and skilled predator, which makes him very dangerous. It seems to have some degree of intelligence due to using tactics such as camouflaging within forests and mimicking sounds like voices to hide from and lure his prey.\n" +
                "\n" +
                "Other than that, nothing much else is known about Friday Night Funkin\u2019s way of thinking, though unconfirmed theories suggest it is the last of his kind and so might have a strong will to survive, possibly developing it's camouflage skills to hide from other dangerous creatures, though again this is not confirmed.\n" +
                "\n" +
                "Friday Night Funkin is not above fooling people with their friends\u2019 voices and one sighting of him suggests that he also blocks out the screams of it devoured victims with his own sounds, ensuring there is no chance anyone will help them.\n" +
                "\n" +
                "This is most likely to ensure a successful hunt by confusing and disorienting the prey, though it might also simply be a form of cruelty. Friday Night Funkin also sometimes does not consume its victims as seen in the Friday Night Funkin video game, meaning that it possibly kills for sport or other reasons.\n" +
                "The latest possible sighting of Friday Night Funkin includes a news snippet of the aftermath of an unusual, never-before-seen killing tactic\n" +
                " For unknown reasons, Friday Night Funkin chose to kill many of the people in a town/neighborhood by bursting their eardrums and soft tissues. It is not known whether Friday Night Funkin produces a specific sound to cause such an effect, or if it simply made noises that were loud enough to do so\n" +
                "Many of the residents were left behind and not taken by Friday Night Funkin, suggesting that Friday Night Funkin has started killing large groups of humans just for the sake of it, which is odd as it has never performed such a sizable action before, usually only stalking and killing singular people or small groups at most.\n" +
                "It is possible that this multi-headed version of Friday Night Funkin is a subspecies, or simply a design update, though Trevor has confirmed neither theory.\n", R.drawable.guid1);
        items[2] = new GuideItem(titles[2], R.drawable.a2, "Mimicry: Friday Night Funkin has the ability to release sounds of news broadcasts, human conversations, Babys and screams. One report claims that Friday Night Funkin was able to kill a group of people by mimicking their friend’s voice. Another post’s caption suggests Friday Night Funkin can use his broadcast to block out the cries of his victims. The latest sighting shows a five-headed Friday Night Funkin using his loud sounds to possibly kill off many people, as they were found with burst eardrums and soft tissues.\n" +
                "\n" +
                "Strength: It is believed that Friday Night Funkin is extremely powerful due to his size. Friday Night Funkin is able to break down trees or various heavy objects at will.\n" +
                "\n" +
                "Speed: In one sighting of Friday Night Funkin, a couple reported that Friday Night Funkin can be incredibly agile. The couple were driving home, until they saw the graveyard. They ended up checking out the grave, where they saw Friday Night Funkin. According to the story, Friday Night Funkin started running towards them at an extremely rapid pace.", "\n" +
                "Stealth: Some say, that Friday Night Funkin is a stronger-moving relative of trees, which is the reason why Friday Night Funkin can blend inside of a forest or behind a tree. He can stay motionless for days at a time to blend in with his surroundings, with Trevor mentioning on his Tumblr that Friday Night Funkin can cling to ceilings sometimes to make his body blend in with the wires and look like a PA system, stating that he might have used this tactic to take several people in Detroit. Trevor also mentioned that Friday Night Funkin makes no sound while moving, saying he can be “almost completely silent,” with yet another post saying he was able to move when someone’s back was turned without the person knowing.\n" +
                "\n" +
                "Transformation: Friday Night Funkin appears to be a shapeshifter, being able to transform his head into actual Babys and street lamplights, with Trevor mentioning on his Tumblr that Friday Night Funkin was once possibly able to disguise himself as a piece of home furnishing or pipes in the walls to kidnap a family of four.\n" +
                "\n" +
                "He was seemingly able to somehow take them from their home in his new form or lure them without having to break in, as the only sign of their disappearance was the open backyard patio door. \n", R.drawable.guid2);
        items[3] = new GuideItem(titles[3], R.drawable.a3, "The latest sighting shows a multi-headed variation, which could either be a subspecies or the same Friday Night Funkin creating more Babys on his neck to kill off many more people.\n" +
                "\n" +
                "In some cases, Friday Night Funkin could also remove an individual's organs. Trevor’s response to an ask on Twitter also states that it is possible that Friday Night Funkin “consistently changes,” or that his appearance could somehow be incomprehensible to humans, so our eyes just see the closest approximation to his actual appearance, however, Trevor has left both interpretations open and has not confirmed which one is true.\n" +
                "\n" +
                "Disguise: One of Friday Night Funkin’s most unique traits is the ability to disguise itself as different pieces of urban detritus. Combined with its ability to change its body, it can be surprisingly effective in disguising itself as things such as telephone poles and lamp posts.\n" +
                "\n" +
                "Trevor has said that Friday Night Funkin can pop in its limbs towards its body, extend its midsection and even cover its arms with wires to disguise itself as a telephone pole, remaining motionless for days to sell the trick.\n" +
                "\n" +
                "July 16th, 1995 - Chad Gewecke is found wandering the woods of Tanyard Creek in North West Arkansas. He is admitted with minor injuries and when questioned, he claims his friends were taken or killed by “something huge striding through the trees” that mimicked their voices.\n" +
                "\n" +
                "-Family of four missing from their suburban home this Thursday night, with no signs of a break-in. Neighbours reported the disappearance when they saw the backyard patio door was left open and no one answered the front door when they—", "\n" +
                "The rash of disappearances had two commonalities: It was always people walking the side streets on their way home from work, from some social outing and it was always dark by the time people started wondering where they were. It was always past when the street lights come on.\n" +
                "\n" +
                "They’re still here. They’ve always been here.\n" +
                "\n" +
                "Photo recovered from an abandoned cell phone by father and son hikers in Yellowstone National Park, July 14th, 2016.\n" +
                "\n" +
                "Visitors to the motel that night dismissed the item as a piece of “grotesque statue art,” according to “Goodnight Inn” manager Ann Garnicke, not knowing it’s appearance preceded a grim-\n" +
                "\n" +
                "For the\u2013 where am\u2013 next thirty\u2013 I ple\u2013 seconds,\u2013 ase I need\u2013 this\u2013 help\u2013 station will conduct a test of the emergency\u2013 can anyo\u2013 broadcast syst\u2013 ne hear me\u2013 em. This is only a\u2013 let me out\u2013 test. This is only a\u2013 out\u2013 test.\n" +
                "Many residents were woken in the late hours the night before the incident, complaining of “Babys and garbled announcements” echoing across the lake—\n" +
                "When I turned back, there was an empty…space, where the trees had been. Something had moved while my back was turned.\n" +
                "Friday Night Funkin was created by Trevor Henderson, who is known for making various bizarre creatures over the internet. His other creations include Cartoon Cat, the Country Road Creature, the Bridge Worms, the Man with the Upside-Down Face, the Smile Room, the Good Boy, the Lamb, the Man in the Red Room, the Fetid King, the Giants and Long Horse.\n" +
                "The only parts of Friday Night Funkin that are man-made are his Babys and wires, which are fused to his dry and mummified skin.\n" +
                "Although it commonly does produce sounds mentioned previously, Friday Night Funkin can also remain silent at will in order to avoid detection.\n" +
                "\n" +
                "\u201cWhen asleep, Friday Night Funkin produces white noise from its speakers.\u201d\n", R.drawable.guid3);
        items[4] = new GuideItem(titles[4], R.drawable.a4, "According to Henderson, Friday Night Funkin would be unaffected by an EMP, as he is mostly organic.\n" +
                "On Twitter, Trevor posted an artwork of Friday Night Funkin, calling him the “patron saint of going missing without a trace, of creeping dread, of bad things, coming.” Interestingly, the artwork features an iteration of Friday Night Funkin with an additional third smaller Night Funkinon its neck as opposed to the usual two-headed design. This might mean that Friday Night Funkin was redesigned.\n" +
                "Friday Night Funkin was proposed to the SCP Foundation site as the non-canon SCP-6789,[18] but it got removed by the Foundation, and they stated that Friday Night Funkin is not a SCP.[19] Any source implying Friday Night Funkin to be a SCP is false, since Trevor has stated that he wishes to keep Friday Night Funkin as his own separate work.\n" +
                "SCP-5987 is named \"Babyhead\", but is about the figurehead of a French privateer brig. The Captain of the aforementioned ship was titled \"6789-AH,\" an obvious reference to SCP-6789.[20]\n" +
                "Trevor has confirmed that Friday Night Funkin and Long Horse are aware of one another, possibly being enemies due to their different views on humanity.", "Trevor confirmed that Friday Night Funkin is the only one of his species when he responded to an ask on Tumblr about his creations possibly being part of a species; he name drops Friday Night Funkin, Long Horse, Bonesworth and Mr. Mascot as a few of the many monsters that are the only one of their kind.\n" +
                "Friday Night Funkin's movement is nearly completely silent.\n" +
                "Friday Night Funkin appears to be one of the largest of Trevor Henderson's creations, both figuratively and literally, being one of Trevor Henderson's most popular creations and it itself being around 40 feet tall.", R.drawable.guid4);
        items[5] = new GuideItem(titles[5], R.drawable.a5, "Friday Night Funkin and by extension, the rest of Trevor Henderson\u2019s art, has recently gained much more fame due to videos created by YouTubers, such as: PewDiePie,[22] Markiplier,[23]JackSepticEye,[24]CoryxKenshin,[25]LaurenzSide,[26] 8-BitRyan,[27] and many others playing the Friday Night Funkin game and exploring more of the lore and other creatures created by Trevor.\n" +
                "Trevor has responded to an ask on Twitter on how Friday Night Funkin could resemble tech from the 90\u2019s or 2000\u2019s in ancient times.\n", "Interestingly, he responded with \u201cWhat we're seeing might be the most recent form, or maybe a slightly outdated form, of something that consistently changes. Maybe our eyes just show us the closest approximation to what's actually there and this \u2018fits\u2019.\u201d\n" +
                "This could possibly mean that Friday Night Funkin changes itself depending on the era it is in in order to blend in more easily, or that what we see is not its real form, but the closest thing the human mind can associate with it.\n" +
                "Friday Night Funkin is said to be some sort of \u201cambassador/emissary/hype man for\u2026something else from somewhere else.\u201d What this something else is is currently unknown\n", R.drawable.guid5);

        // Re-reading the preference gives the same value that sized the array, because the
        // first-launch branch stored 6 with commit before setting the field.
        currentIndex = prefs.preferences.getInt("index" , -1);
        // Entries 6 and 7 are added only when 'index' is 8 or more. The nested checks add 8 and 9
        // at 10, and 10 and 11 at 12, so every write stays inside the array's length.
        if(currentIndex >= 8){
            items[6] = new GuideItem(titles[6], R.drawable.a6, "Trevor has stated Friday Night Funkin does not actually need eyes, ears, a nose, or the ability to feel vibrations to be able to find prey due to his supernatural nature", "Trevor Henderson confirmed himself that Friday Night Funkin is not of this reality,[30] with the fact that it is not just an extraterrestial from another dimension, but plausibly multiple beings that share a collectivist consciousness.", R.drawable.guid6);
            items[7] = new GuideItem(titles[7], R.drawable.a7, "A group of Friday Night Funkins is called a static\n" +
                    "In 2018, Trevor revealed that a Friday Night Funkin action figure is being made for sale, created by toy maker and designer Jeff D'Ottavio.[32][33] It's believed that the action figures are still being prepared, or the project was dropped. Others have been creating their own versions of the action figure, publishing their work on YouTube and other social platforms.[34]\n" +
                    "She was on vacation with her husband and they were scoping out graveyards on the way, as you do, when she saw it. Rising out of the old cemetery, big as an old (macabre) telephone pole", "\n" +
                    "Was this some kind of bizarre art piece the authorities hadn't gotten wise to yet? Even as she stepped out of the car, the megaphones on it's \"head\" screeched to life.", R.drawable.guid7);

            // Only reached when the array has at least 10 slots.
            if(currentIndex >= 10){
                items[8] = new GuideItem(titles[8], R.drawable.a8, "NINE. EIGHTEEN. ONE. CHILD. SEVENTEEN. REMOVE. VILE.\". A buzzing, doubled voice screamed random words at her. At this point, it jerked into motion, striding down the hill towards her.\n" +
                        "Friday Night Funkin is a 40-foot-tall humanoid creature with a heavily emaciated, near-skeletal frame covered in dried, mummified flesh with a color similar to rusted metal. \n" +
                        " Its limbs are disproportionately long and thin, with arms almost as long as its entire body that ends in huge, bony hands.\n" +
                        "Where a human's head and neck would be is a thin pole of flesh with two Babys attached to them facing in opposite directions (hence its name), and several black wires snaking around its \"neck\" and into its upper shoulders, pressed against its abdomen. \n", "The speakers are fused to the neck by tendrils of skin and capable of swiveling around, much like the head of an owl. Some images depict Friday Night Funkin's speakers with toothy, lip-less human-like jaws and a long, retractable thin snake-like tongue, though Henderson has said that the teeth are only visible on a certain radio-frequency. (And as part of memes.) ", R.drawable.guid8);
                items[9] = new GuideItem(titles[9], R.drawable.a9, "One important thing to note: Friday Night Funkin is NOT an SCP. \n\n" +
                        "Some people think that it is SCP-6789, but it is not, as said by the SCP fandom and Trevor Henderson himself. Friday Night Funkin hunts by silently standing in heavily forested areas making sounds like nuclear war announcements, amber alerts, or mimicking voices of people close to its victim, bringing people towards it to grab them off the ground and kill them violently. \n", "It is currently not known for sure what Friday Night Funkin does to the victims once caught. Theories include eating them, adding them to the roster of voices used by it, or simply just killing them and scattering their blood all over the place. It has brown mummified skin matching the pattern of rusty metal or tree bark, which it uses for camouflage.", R.drawable.guid9);

                // Only reached when the array has 12 slots, the largest count advanceProgress ever
                // stores.
                if(currentIndex >= 12){
                    items[10] = new GuideItem(titles[10], R.drawable.a10, "Friday Night Funkin is also very fast, while on 2 feet, its assumed maximum speed is around 24.3 MPH. While on all fours, its speed is assumed to be a maximum of around 146.2 MPH, making it much faster than the average car. Some people believe Friday Night Funkin to use echolocation like bats do to get around in the dark, as seen, Friday Night Funkin has no eyes.When awake, Friday Night Funkin will emit snippets of music, emergency alert messages, air raid Babys, imitations of people's voices, and radio chatter, though it is as of yet unknown whether or not this entity is capable of imitating sounds from other sources.\n", "It is possible that Friday Night Funkin may be able to imitate the sounds of local fauna in order to lull prey into a false sense of security by providing ambient background noise. The creator of this entity, Trevor Henderson, stated in a post on Tumblr that Friday Night Funkin would use any trick to its advantage if \"hungry\" enough. This quote also supports the idea that Friday Night Funkin may kill out of hunger, not for sport.", R.drawable.guid10);
                    items[11] = new GuideItem(titles[11], R.drawable.a11, "An image created by the artist behind creations such as Friday Night Funkin posted an image with the caption \"Friday Night Funkin(s)\". The photo depicts several different Friday Night Funkin-looking creatures in different colors. Despite the implications of this image, the creator, Trevor Henderson, has stated that there is only one Friday Night Funkin entity.", "When asleep, Friday Night Funkin will emit white noise.\n" +
                            "It has been previously stated that Friday Night Funkin would be left unharmed by an EMP (Electromagnetic Pulse) due to the fact that the majority of its body is organic. It is currently unclear whether or not the presence of an electromagnetic pulse would hinder its ability to vocalize.\n" +
                            "A group of multiple Friday Night Funkins is called a static.\n" +
                            "Although Friday Night Funkin can be in hazardous weathers such as rain,fog etc... it is not spotted in or near holy places , that means it has its own stable environments and wont be sighted in warm\\hot\\humid places such as deserts, seaside country's and a land with deep holy presence (Israel, Egypt and a lot more country's mainly in the middle east)\n", R.drawable.guid11);
                }
            }

        }

        // Add items to view
        RecyclerView list = findViewById(R.id.recyclerView);
        // The adapter gets the whole array and this activity. The array's length equals the
        // unlocked count, so the list shows exactly that many rows.
        ItemAdapter itemAdapter = new ItemAdapter(items , this);
        // setHasFixedSize tells RecyclerView that adapter changes will not change the view's own
        // size, so it can skip a full relayout of its parent when items change.
        list.setHasFixedSize(true);
        // A vertical linear layout in normal order, so entry 0 appears at the top.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false);
        list.setLayoutManager(manager);
        list.setAdapter(itemAdapter);





    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates R.menu.main into the toolbar that onCreate set as the action bar. Returning
        // true makes the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    //hand onOption item selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new AppActions is created for each selection. Share and rate are handed to it, and
        // settings opens the Settings activity. Every item, matched or not, returns true, so none
        // falls through to the superclass handler.
        AppActions action = new AppActions(MainActivity.this);
        switch(item.getItemId()){
            case R.id.action_share:
                action.shareApp();
                break;
            case R.id.action_rate:
                action.rateApp();
                break;
            case R.id.settings:
                Intent intent =  new Intent(MainActivity.this , Settings.class);
                startActivity(intent);
                break;

        }
        return true;    }

    /**
     * Runs guideRunnable synchronously before the superclass start logic. This happens on the
     * first start and again each time the activity becomes visible after being stopped, for
     * example on return from Settings.
     */
    @Override
    public void onStart(){
        guideRunnable.run();
        super.onStart();
    }
    /**
     * Builds a long snackbar anchored to the customSnac view, recolours its background and action
     * text, shows it, and then attaches the 'Dimiss' action label with a SnackbarDismissHelper as
     * its click listener. The casts assume the snackbar view's first child is a
     * SnackbarContentLayout, which holds in the Material library's default snackbar layout.
     * Changes made after show() still apply, because they act on the same view objects.
     */
    public void showSnackbar(String message){

        // Stored in the public field so other code holding this activity can reach the snackbar
        // currently on screen.
        snackbar = Snackbar.make(findViewById(R.id.customSnac), message, Snackbar.LENGTH_LONG);
        int color = ContextCompat.getColor(this, R.color.colorPrimaryDark);
        snackbar.getView().setBackgroundColor(color);
        // getColor without a theme argument resolves the white colour resource directly; the
        // result colours the action TextView so it stands out on colorPrimaryDark.
        int colors = getResources().getColor(R.color.white);
        ((SnackbarContentLayout)((ViewGroup)snackbar.getView()).getChildAt(0)).getActionView().setTextColor(colors);

        snackbar.show();

        String actionText = "Dimiss";

        // set up the dismiss action on the same snackbar
        SnackbarDismissHelper dismissHelper = new SnackbarDismissHelper(this);
        // The same action TextView recoloured above. Its text and listener are set directly, not
        // through Snackbar.setAction.
        TextView tv = ((SnackbarContentLayout)((ViewGroup)snackbar.getView()).getChildAt(0)).getActionView();

        if(!TextUtils.isEmpty(actionText)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(actionText);
            // The dismiss helper was built with the activity, not with this snackbar, so it can
            // act on whatever the public snackbar field holds when the action is tapped.
            tv.setOnClickListener(dismissHelper);
        } else {
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(null);
        }

    }


}
