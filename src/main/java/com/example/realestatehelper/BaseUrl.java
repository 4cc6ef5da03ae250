/*
 * Process-wide static state shared between activities: a cached property list and a selected
 * property id.
 */
package com.example.realestatehelper;

import java.util.ArrayList;
import java.util.List;

class BaseUrl {
    public static final String Baseurl = "https://www.property-backend.example/";

    public static List<Properties> PROPERTIES = new ArrayList<>();
    public static int id = 0;
}
