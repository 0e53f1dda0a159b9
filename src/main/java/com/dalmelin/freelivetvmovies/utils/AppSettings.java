/*
 * Static, mutable fields with no synchronization, shared by every class that reads them. They hold
 * config values under the names ConfigResponse uses, and each stays null until code assigns it.
 */
package com.dalmelin.freelivetvmovies.utils;

import com.dalmelin.freelivetvmovies.models.home.Category;
import com.dalmelin.freelivetvmovies.network.model.config.ChannelGroup;
import com.dalmelin.freelivetvmovies.network.model.config.Country;

import java.util.List;

/** The keys and lists of the current configuration. */
public class AppSettings {
    public static String profileNameKey;
    public static String translateKey;
    public static String stripePublishKey;
    public static List<Category> categories;
    public static List<Country> countries;
    public static List<ChannelGroup> channelGroups;
}
