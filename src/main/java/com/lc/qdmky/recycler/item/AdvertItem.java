package com.lc.qdmky.recycler.item;

/**
 * The picture gallery of a good; PicItem is one page (a video on the first page when videoUrl is
 * set, otherwise a picture).
 */
public class AdvertItem {

    public static class PicItem {
        public String videoUrl;
        public String video_snapshot;
        public String picUrl;
    }
}
