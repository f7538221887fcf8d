package valbetro.easysignage;

/** The running player activity, for code that has no other way to reach it. */
public class shared {
    /**
     * Static and null until assigned; it keeps whichever activity was stored last.
     */
    public static CommonMainActivity main;
}
