package good.storyapps.hopscotch_hologram;

/**
 * Process-wide flags shared by all screens; they reset to 0 when the process restarts.
 */
public class MainParams {
	/**
	 * flag for preloader calling, before Menu to check calling of initializers
	 */
	public static int a_preload = 0;
	/** flag for ads manager, so ads does not show rapidly (simultaneously) */
	public static int ads_was_show = 0;
}
