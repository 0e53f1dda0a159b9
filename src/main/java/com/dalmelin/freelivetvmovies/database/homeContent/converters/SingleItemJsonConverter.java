package com.dalmelin.freelivetvmovies.database.homeContent.converters;

import com.dalmelin.freelivetvmovies.models.home.SingleItem;

import java.lang.reflect.Type;

public class SingleItemJsonConverter {
    public static String toJson(SingleItem item) {
        f.g.d.f_2 gson = new f.g.d.f_2();
        return gson.t(item);
    }

    public static SingleItem fromJson(String str) {
        // The anonymous subclass carries SingleItem as a type argument of its superclass, which
        // Java reflection can still read at run time.
        Type typ = new f.g.d.y.a_2<SingleItem>() {
        }.e();
        return new f.g.d.f_2().l(str, typ);
    }
}
