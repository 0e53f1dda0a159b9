/*
 * Tests the list adapters inside a real RecyclerView on a DetailsActivity. setUp caches a panel
 * whose only interstitial network is MyCustomAds and makes the AdManager, so a tap that goes
 * through an interstitial opens nothing until its close view is clicked. show lays the list out at
 * a fixed 1080 by 1920 and idles the looper, so the view holders exist before rows are read.
 * afterInterstitial checks that nothing opened yet, closes the house ad and returns what the tap
 * then started.
 */
package com.dalmelin.freelivetvmovies.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.x6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.dalmelin.freelivetvmovies.DetailsActivity;
import com.dalmelin.freelivetvmovies.ItemMovieActivity;
import com.dalmelin.freelivetvmovies.ReplyActivity;
import com.dalmelin.freelivetvmovies.data.items.LiveTv;
import com.dalmelin.freelivetvmovies.models.CastCrew;
import com.dalmelin.freelivetvmovies.models.Comment;
import com.dalmelin.freelivetvmovies.models.Server;
import com.dalmelin.freelivetvmovies.utils.MyAppClass;
import com.emi.cal.finance.planner.bitcloud.R;
import com.gardevel.adsdk.AdManager;
import com.gardevel.adsdk.Panel;
import com.squareup.picasso.PicassoProvider;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private DetailsActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Picasso.get() takes its context from this provider, so binding a row with an image needs
        // it registered first.
        Robolectric.setupContentProvider(PicassoProvider.class);
        screen = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        // The house interstitial is the only network, so a tap waits on its close control.
        JSONObject panel = Panel.load();
        Panel.settings(panel).put("app_adPlatformSequenceInterstitial", "MyCustomAds");
        Panel.cache(screen, panel);
        // getInstance runs after Panel.cache, so the manager reads the house-only interstitial
        // order.
        AdManager.getInstance(screen);
        list = new RecyclerView(screen);
        list.setLayoutManager(new GridLayoutManager(screen, 2));
        screen.setContentView(list);
    }

    private void show(RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
        // Exact measure specs give the two-column grid a real size, so layout binds rows and
        // findViewHolderForAdapterPosition can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Only positions laid out by show have a holder; any other gives null and a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Closes the house interstitial and returns the screen that the tap then opened. */
    private Intent afterInterstitial() {
        assertNull("nothing opens before the ad closes", shadowOf(screen).getNextStartedActivity());
        // Clicking the close view ends the interstitial, and only then does the tapped row's
        // action run.
        ShadowDialog.getLatestDialog().findViewById(R.id.ImgClose).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void castAndCrewOpensTheStarsTitles() {
        show(new CastCrewAdapter(screen, Arrays.asList(new CastCrew("7", "Ada Stone", "http://img/ada.jpg"), new CastCrew("8", "Ben Ray", "http://img/ben.jpg"))));
        assertEquals("Ben Ray", text(row(1), R.id.crew_name_tv));
        row(1).findViewById(R.id.cast_crew_layout).performClick();
        Intent next = afterInterstitial();
        assertEquals(ItemMovieActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("id"));
        assertEquals("Ben Ray", next.getStringExtra("title"));
        assertEquals("star", next.getStringExtra("type"));
    }

    @Test
    public void commentsOpenTheReplies() {
        // Replies open at once, with no interstitial between the tap and the new screen.
        show(new CommentAdapter(screen, Arrays.asList(new Comment("c1", "v9", "Ada", "http://img/a.jpg", "Great film"))));
        assertEquals("Ada", text(row(0), R.id.name));
        assertEquals("Great film", text(row(0), R.id.comments));
        row(0).findViewById(R.id.tv_replay).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("commentId"));
        assertEquals("v9", next.getStringExtra("videoId"));
    }

    @Test
    public void liveTvOpensTheChannelAndStopsTheVpnSession() {
        MyAppClass.getInstance().initVpn("carrier", "vpn.package");
        // The nested callbacks chain two SDK calls, the second only after the first succeeds;
        // errors are ignored, and the end of the test expects VPNState.IDLE after the tap.
        MyAppClass.vpnSdk.a().b(com.anchorfree.partner.api.c.a_2.a(), new f.a.i.n.b_2<com.anchorfree.partner.api.response.a_2>() {
            @Override public void a(f.a.i.p.o error) { }
            @Override public void b(com.anchorfree.partner.api.response.a_2 user) {
                MyAppClass.vpnSdk.b().a(new com.anchorfree.sdk.SessionConfig.b_2().q(), new f.a.i.n.c_2() {
                    @Override public void a(f.a.i.p.o error) { }
                    @Override public void complete() { }
                });
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AdManager.vpnStatus = 1;

        // The second entry is null; its row binds, and a tap on it is ignored, as checked below.
        show(new LiveTvAdapter(screen, Arrays.asList(new LiveTv("31", "News One", "http://img/n1.png"), null)));
        assertEquals("News One", text(row(0), R.id.name));
        row(0).findViewById(R.id.lyt_parent).performClick();
        Intent next = afterInterstitial();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tv", next.getStringExtra("vType"));
        assertEquals("31", next.getStringExtra("id"));
        // A tap on the card of a null entry does nothing.
        row(1).findViewById(R.id.lyt_parent).performClick();
        // The latest dialog is still the interstitial closed above, so not showing means no new
        // one opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<VPNState> state = new AtomicReference<>();
        // The state comes back through a callback, so the looper is idled again before reading it.
        x6.e(new f.a.i.n.b_2<VPNState>() {
            @Override public void a(f.a.i.p.o error) { }
            @Override public void b(VPNState value) { state.set(value); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VPNState.IDLE, state.get());
    }

    @Test
    public void serverListSelectsTheFirstTvServerAndATappedOneAfterTheInterstitial() {
        // With a listener and type tv, binding selects the first server at once and marks its name
        // in colorPrimary.
        ServerAdapter adapter = new ServerAdapter(screen, Arrays.asList(new Server("HD", "http://s/hd.m3u8", "hls"), new Server("SD", "http://s/sd.mp4", "mp4")), "tv");
        adapter.setListener(screen);
        show(adapter);
        assertEquals("http://s/hd.m3u8", screen.serverUrl);
        assertEquals("hls", screen.serverType);
        assertEquals(screen.getColor(R.color.colorPrimary), ((TextView) row(0).findViewById(R.id.name)).getCurrentTextColor());

        row(1).findViewById(R.id.card_view_home).performClick();
        // The tapped server reaches the listener only after the interstitial closes.
        assertEquals("http://s/hd.m3u8", screen.serverUrl);
        ShadowDialog.getLatestDialog().findViewById(R.id.ImgClose).performClick();
        assertEquals("http://s/sd.mp4", screen.serverUrl);
        assertEquals("mp4", screen.serverType);
    }

    @Test
    public void serverListWithoutListenerOrTvSelectsNothingAndIgnoresTaps() {
        // No listener and type movie: binding selects nothing, and a tap opens no ad dialog.
        show(new ServerAdapter(screen, Arrays.asList(new Server("HD", "http://s/hd.mp4", "mp4")), "movie"));
        assertNull(screen.serverUrl);
        row(0).findViewById(R.id.card_view_home).performClick();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
