package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Genre;

import java.lang.reflect.Type;
import java.util.List;

public class GenreListJsonConverter {
    public static String toJson(List<Genre> list) {
        f.g.d.f_2 gson = new f.g.d.f_2();
        return gson.t(list);
    }

    public static List<Genre> fromJson(String str) {
        // The anonymous subclass keeps List<Genre> as a type argument of its superclass, which
        // Java reflection can still read at run time.
        Type typ = new f.g.d.y.a_2<List<Genre>>() {
        }.e();
        return new f.g.d.f_2().l(str, typ);
    }
}
