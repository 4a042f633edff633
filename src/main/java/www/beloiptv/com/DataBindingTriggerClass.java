package www.beloiptv.com;

/**
 * Dummy class used by DataBinding. Don't modify!
 */
public class DataBindingTriggerClass {
}
