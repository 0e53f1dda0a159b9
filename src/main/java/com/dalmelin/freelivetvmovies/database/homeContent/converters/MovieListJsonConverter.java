package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Movie;

import java.lang.reflect.Type;
import java.util.List;

public class MovieListJsonConverter {

    public static String toJson(List<Movie> list) {
        f.g.d.f_2 gson = new f.g.d.f_2();
        return gson.t(list);
    }

    public static List<Movie> fromJson(String str) {
        // The anonymous subclass keeps List<Movie> as a type argument of its superclass, which
        // Java reflection can still read at run time.
        Type typ = new f.g.d.y.a_2<List<Movie>>() {
        }.e();
        return new f.g.d.f_2().l(str, typ);
    }
}
