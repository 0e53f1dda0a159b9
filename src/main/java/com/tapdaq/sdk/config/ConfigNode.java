/*
 * A tree node with an int id and a name, whose children are grouped into lists under string keys;
 * toString serialises the node and its whole subtree to JSON with Gson.
 */
package com.tapdaq.sdk.config;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigNode {

    private int id;
    private String name;
    private Map<String, List<ConfigNode>> children;

    public ConfigNode(int id, String name)
    {
        children = new HashMap<>();

        this.id = id;
        this.name = name;
    }

    /**
     * Copies any existing list for the key, appends the child and stores the new list, so adding
     * the same child twice keeps both entries in insertion order.
     */
    public void addChild(String id,ConfigNode child)
    {
        List<ConfigNode> childList = new ArrayList<>();
        if(children.containsKey(id) && children.get(id) != null) {
            List<ConfigNode> child_temp = children.get(id);
            if (child_temp != null) {
                childList.addAll(child_temp);
            }
        }

        childList.add(child);
        children.put(id, childList);
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return new Gson().toJson(this);
    }
}
