package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.Cast;

import java.lang.reflect.Type;
import java.util.List;

public class CastListJsonConverter {

    public static String toJson(List<Cast> list) {
        f.g.d.f_2 gson = new f.g.d.f_2();
        return gson.t(list);
    }

    public static List<Cast> fromJson(String str) {
        // The anonymous subclass keeps List<Cast> as a type argument of its superclass, which Java
        // reflection can still read at run time.
        Type typ = new f.g.d.y.a_2<List<Cast>>() {
        }.e();
        return new f.g.d.f_2().l(str, typ);
    }
}
