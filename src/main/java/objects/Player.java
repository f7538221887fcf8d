/*
 * Holds a player's registration, account, domain, device, settings, status and power-management
 * schedules as plain public fields, with branding removed by default.
 */
package objects;

import java.util.ArrayList;

import roomdb.PowerManagement;

public class Player {
    public Data data;
    public Settings settings;
    public Status status;
    public String account;
    public String registered_at;
    public boolean registered;
    public String domain;
    public String uploadURL;
    public String hash;
    public boolean remove_brand = true;
    public Device device;
    public String cmd;
    public boolean hasSchedules;
    /**
     * Starts as an empty list, so readers never see null.
     */
    public ArrayList<PowerManagement> powerManagmentSched = new ArrayList<>();
    public boolean powerManagment;
    public String sourceType;
    public String sourceName;

}
