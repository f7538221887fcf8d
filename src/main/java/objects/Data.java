/*
 * Five lists, one per stored table (schedules, playlists, layouts, layers, media), each created
 * empty so a Data that receives no content still has lists to iterate.
 */
package objects;

import java.util.ArrayList;

import roomdb.Layer;
import roomdb.Layout;
import roomdb.Media;
import roomdb.Playlist;
import roomdb.Schedule;

/**
 * The document's content, as Repository.updateDB stores it.
 */
public class Data {
    public ArrayList<Schedule> schedules = new ArrayList<>();
    public ArrayList<Playlist> playlists = new ArrayList<>();
    public ArrayList<Layout> layouts = new ArrayList<>();
    public ArrayList<Layer> layers = new ArrayList<>();
    public ArrayList<Media> media = new ArrayList<>();
}
