/*
 * Checks the home screen's JSON converters with plain JUnit. Each list converter must give back,
 * through fromJson, the field that was set before toJson, and SingleItemJsonConverter does the
 * same for one item. The second test pins the JSON names, such as thumbnail_url, live_tv_id and
 * tv_name, in both directions, so a feed item written in those names reads into the model.
 */
package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalmelin.freelivetvmovies.models.home.Banner;
import com.dalmelin.freelivetvmovies.models.home.Cast;
import com.dalmelin.freelivetvmovies.models.home.Category;
import com.dalmelin.freelivetvmovies.models.home.Channel;
import com.dalmelin.freelivetvmovies.models.home.Genre;
import com.dalmelin.freelivetvmovies.models.home.Movie;
import com.dalmelin.freelivetvmovies.models.home.Series;
import com.dalmelin.freelivetvmovies.models.home.SingleItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HomeContentConvertersTest {

    @Test
    public void everyHomeListSurvivesJsonAndBack() {
        Banner banner = new Banner();
        banner.title = "Premiere";
        banner.actionUrl = "https://example.org/watch";
        // Banner checks two fields; for the other types one set field is enough to show the round
        // trip.
        List<Banner> banners = BannerListJsonConverter.fromJson(BannerListJsonConverter.toJson(Arrays.asList(banner)));
        assertEquals("Premiere", banners.get(0).title);
        assertEquals("https://example.org/watch", banners.get(0).actionUrl);

        Cast cast = new Cast();
        cast.name = "Ada";
        assertEquals("Ada", CastListJsonConverter.fromJson(CastListJsonConverter.toJson(Arrays.asList(cast))).get(0).name);

        Category category = new Category();
        category.title = "News";
        assertEquals("News", CategoryListJsonConverter.fromJson(CategoryListJsonConverter.toJson(Arrays.asList(category))).get(0).title);

        Channel first = new Channel();
        first.tvName = "One";
        Channel second = new Channel();
        second.tvName = "Two";
        // Two channels check that size and order survive, not only the first element.
        List<Channel> channels = ChannelListJsonConverter.fromJson(ChannelListJsonConverter.toJson(Arrays.asList(first, second)));
        assertEquals(2, channels.size());
        assertEquals("Two", channels.get(1).tvName);

        Genre genre = new Genre();
        genre.name = "Drama";
        assertEquals("Drama", GenreListJsonConverter.fromJson(GenreListJsonConverter.toJson(Arrays.asList(genre))).get(0).name);

        Movie movie = new Movie();
        movie.videosId = "42";
        assertEquals("42", MovieListJsonConverter.fromJson(MovieListJsonConverter.toJson(Arrays.asList(movie))).get(0).videosId);

        Series series = new Series();
        series.title = "Saga";
        assertEquals("Saga", SeriesListJsonConverter.fromJson(SeriesListJsonConverter.toJson(Arrays.asList(series))).get(0).title);

        SingleItem item = new SingleItem();
        item.type = "movie";
        // SingleItem is one object, not a list, so its converter takes and returns the item
        // itself.
        assertEquals("movie", SingleItemJsonConverter.fromJson(SingleItemJsonConverter.toJson(item)).type);
    }

    @Test
    public void jsonUsesTheFeedsNamesAndReadsAFeedItem() {
        Movie movie = new Movie();
        movie.thumbnailUrl = "t.jpg";
        // contains on the raw string fixes both the key name and the compact form with no space
        // after the colon.
        assertTrue(MovieListJsonConverter.toJson(Arrays.asList(movie)).contains("\"thumbnail_url\":\"t.jpg\""));
        // Hand-written feed JSON, so a change in the mapped names fails here even while round
        // trips still pass.
        List<Channel> channels = ChannelListJsonConverter.fromJson("[{\"live_tv_id\":\"7\",\"tv_name\":\"Sport\"}]");
        assertEquals("7", channels.get(0).liveTvId);
        assertEquals("Sport", channels.get(0).tvName);
    }
}
