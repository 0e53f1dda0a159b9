package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Channel;

import java.lang.reflect.Type;
import java.util.List;

public class ChannelListJsonConverter {
    public static String toJson(List<Channel> list) {
        f.g.d.f_2 gson = new f.g.d.f_2();
        return gson.t(list);
    }

    public static List<Channel> fromJson(String str) {
        // The anonymous subclass keeps List<Channel> as a type argument of its superclass, so the
        // element type is still readable at run time.
        Type typ = new f.g.d.y.a_2<List<Channel>>() {
        }.e();
        return new f.g.d.f_2().l(str, typ);
    }
}
