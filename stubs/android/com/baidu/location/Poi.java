// Stand-in for Baidu Location SDK (com.baidu.location): a place near a fix (stubs/, not the real library).
// The stand-in location client reports no places.
package com.baidu.location;

public class Poi {

    private final String name;
    private final String tags;
    private final String addr;
    private final double rank;

    public Poi(String name, String tags, String addr, double rank) {
        this.name = name;
        this.tags = tags;
        this.addr = addr;
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }

    public String getAddr() {
        return addr;
    }

    public double getRank() {
        return rank;
    }
}
