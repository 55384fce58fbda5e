/*
 * Shows one short article summary at a time from four built-in categories, lets the user step
 * forward and back through them with a sound on each tap, and opens the full page on request. An
 * integer category code from 1 to 4 chooses one of the four WikiPages arrays, and mCurrentIndex
 * picks the entry inside it; both are saved across recreation so the pair stays consistent. The
 * title, summary, address, action-bar subtitle and action-bar colour are each derived from the
 * category code by parallel switch statements that use the same numbering. In random mode the next
 * and previous buttons draw a new category on every tap before moving the index. The go button
 * passes the current entry's address to PageViewer as an intent extra.
 */
package com.elvonia.interestingwikipedia;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dormevio.interestingwikipedia.R;

import java.util.Random;

/**
 * Holds all article data in memory as arrays, so no network or database access happens until
 * PageViewer is started. Every lookup helper reads the type and mCurrentIndex fields, so those two
 * must be set and in range before any view update runs.
 */
public class SummaryViewer extends Activity {

	/**
	 * These intent extra keys are shared with the launching activity, which puts its extras under
	 * them.
	 */
	public static final String EXTRA_IS_RANDOM = "com.elvonia.interestingwikipedia.is_random";
	/**
	 * Read in onCreate with getIntExtra, defaulting to 0 when the caller supplies no category.
	 */
	public static final String EXTRA_TYPE_OF_ARTICLE = "com.elvonia.interestingwikipedia.type_of_article"; 

	/**
	 * Category code: 1 selects places, 2 people, 3 events and 4 things in every switch below. Any
	 * other value makes the helpers fall to their default branch.
	 */
	private int type;
	/**
	 * True when the launcher asked for random mode; it switches the next and previous handlers
	 * into drawing a fresh category on each tap, and fixes the action-bar subtitle and colour.
	 */
	private boolean isRandom;
	/**
	 * Position within the array chosen by type; it must stay below that array's length, because
	 * the update helpers index the array directly.
	 */
	private int mCurrentIndex;
	/**
	 * The three buttons and two text views are looked up in onCreate after setContentView, so they
	 * are null before that point.
	 */
	private Button mNextButton;
	private Button mPrevButton;
	private Button mGoButton;
	private TextView mArticleTitle;
	private TextView mArticleSummary;
	/**
	 * Three players, one per button, each created once in onCreate and released in onDestroy; they
	 * have package access rather than private.
	 */
	MediaPlayer nextSound;
	MediaPlayer prevSound;
	MediaPlayer goSound;

	/**
	 * Bundle keys used by onSaveInstanceState to write, and onCreate to read, the index and
	 * category across recreation.
	 */
	private static final String KEY_INDEX = "index";
	private static final String KEY_TYPE = "type";
	/**
	 * Log tag for this activity.
	 */
	private static final String TAG = "SummaryViewer";

	/**
	 * Seeded from the current time cast to int, which keeps only the low 32 bits of the
	 * millisecond count. The field is static, so every instance of this activity in the process
	 * draws from one generator.
	 */
	static Random random = new Random((int) System.currentTimeMillis());

	/**
	 * Events, category 3, with 18 entries. Each WikiPages pairs a title string resource, a summary
	 * string resource and an article address, and the order matters because the saved index is a
	 * plain position in this array.
	 */
	private WikiPages[] mInterestingEvents = new WikiPages[] {
		new WikiPages(R.string.wow_signal_title,
				R.string.wow_signal_summary, 
				"http://en.wikipedia.org/wiki/Wow!_signal"),
				new WikiPages(R.string.great_blue_title,
						R.string.great_blue_summary,
						"http://en.wikipedia.org/wiki/Great_Blue_Norther_of_November_11,_1911"),
						new WikiPages(R.string.goiania_accident_title,
								R.string.goiania_accident_summary,
								"http://en.wikipedia.org/wiki/Goi%C3%A2nia_accident"),
								new WikiPages(R.string.fedex_flight_title,
										R.string.fedex_flight_summary,
										"http://en.wikipedia.org/wiki/Federal_Express_Flight_705"),
										new WikiPages(R.string.battle_of_los_angeles_title,
												R.string.battle_of_los_angeles_summary,
												"http://en.wikipedia.org/wiki/Battle_of_Los_Angeles"),
												new WikiPages(R.string.frederick_valentich_title,
														R.string.frederick_valentich_summary,
														"http://en.wikipedia.org/wiki/Disappearance_of_Frederick_Valentich"),
														new WikiPages(R.string.tanganyika_title,
																R.string.tanganyika_summary,
																"http://en.wikipedia.org/wiki/Tanganyika_laughter_epidemic"),
																new WikiPages(R.string.salish_sea_title,
																		R.string.salish_sea_summary,
																		"http://en.wikipedia.org/wiki/Salish_Sea_human_foot_discoveries"),
																		new WikiPages(R.string.tube_bar_title,
																				R.string.tube_bar_summary,
																				"http://en.wikipedia.org/wiki/Tube_Bar_prank_calls"),
																				new WikiPages(R.string.year_without_summer_title, 
																						R.string.year_without_summer_summary,
																						"http://en.wikipedia.org/wiki/Year_Without_a_Summer"),	
																						new WikiPages(R.string.max_headroom_title, 
																								R.string.max_headroom_summary,
																								"http://en.wikipedia.org/wiki/Max_Headroom_broadcast_signal_intrusion"),
																								new WikiPages(R.string.tybee_island_collision_title, 
																										R.string.tybee_island_collision_summary,
																										"http://en.wikipedia.org/wiki/1958_Tybee_Island_mid-air_collision"),
																										new WikiPages(R.string.vela_incident_title, 
																												R.string.vela_incident_summary,
																												"http://en.wikipedia.org/wiki/Vela_Incident"),
																												new WikiPages(R.string.ivy_league_title, 
																														R.string.ivy_league_summary,
																														"http://en.wikipedia.org/wiki/Ivy_League_nude_posture_photos"),
																														new WikiPages(R.string.michael_fagan_incident_title, 
																																R.string.michael_fagan_incident_summary,
																																"http://en.wikipedia.org/wiki/Michael_Fagan_incident"),
																																new WikiPages(R.string.palomares_incident_title, 
																																		R.string.palomares_incident_summary,
																																		"http://en.wikipedia.org/wiki/1966_Palomares_B-52_crash"),
																																		new WikiPages(R.string.dyatlov_pass_incident_title, 
																																				R.string.dyatlov_pass_incident_summary,
																																				"http://en.wikipedia.org/wiki/Dyatlov_Pass_incident"),
																																				new WikiPages(R.string.celestial_event_title, 
																																						R.string.celestial_event_summary,
																																						"http://en.wikipedia.org/wiki/1561_celestial_phenomenon_over_Nuremberg"),
		};
	/**
	 * Places, category 1, with 26 entries built in the same title, summary, address form.
	 */
	private WikiPages[] mInterestingPlaces = new WikiPages[] {
		new WikiPages(R.string.centralia_title, 
				R.string.centralia_summary,
				"http://en.wikipedia.org/wiki/Centralia,_Pennsylvania"),
				new WikiPages(R.string.kola_borehole_title,
						R.string.kola_borehole_summary,
						"http://en.wikipedia.org/wiki/Kola_Superdeep_Borehole"),
						new WikiPages(R.string.pig_island_title,
								R.string.pig_island_summary,
								"http://en.wikipedia.org/wiki/Pig_Beach"),
								new WikiPages(R.string.action_park_title,
										R.string.action_park_summary,
										"http://en.wikipedia.org/wiki/Action_Park"),
										new WikiPages(R.string.sealand_title,
												R.string.sealand_summary,
												"http://en.wikipedia.org/wiki/Principality_of_Sealand"),
												new WikiPages(R.string.indian_stream_title,
														R.string.indian_stream_summary,
														"http://en.wikipedia.org/wiki/Republic_of_Indian_Stream"),
														new WikiPages(R.string.oak_island_title,
																R.string.oak_island_summary,
																"http://en.wikipedia.org/wiki/Oak_Island"),
																new WikiPages(R.string.johnstong_atoll_title,
																		R.string.johnstong_atoll_summary,
																		"http://en.wikipedia.org/wiki/Johnston_Atoll"),
																		new WikiPages(R.string.tristan_da_cunha_title,
																				R.string.tristan_da_cunha_summary,
																				"https://en.wikipedia.org/wiki/Tristan_da_Cunha"),
																				new WikiPages(R.string.point_roberts_title,
																						R.string.point_roberts_summary,
																						"http://en.wikipedia.org/wiki/Point_Roberts,_Washington"),
																						new WikiPages(R.string.loretto_chapel_title,
																								R.string.loretto_chapel_summary,
																								"http://en.wikipedia.org/wiki/Loretto_Chapel"),
																								new WikiPages(R.string.green_river_spaceport_title,
																										R.string.green_river_spaceport_summary,
																										"http://en.wikipedia.org/wiki/Greater_Green_River_Intergalactic_Spaceport"),
																										new WikiPages(R.string.mary_ellis_grave_title,
																												R.string.mary_ellis_grave_summary,
																												"http://en.wikipedia.org/wiki/Mary_Ellis_grave"),
																												new WikiPages(R.string.monowi_nebraska_title,
																														R.string.monowi_nebraska_summary,
																														"http://en.wikipedia.org/wiki/Monowi,_Nebraska"),
																														new WikiPages(R.string.rio_rico_title,
																																R.string.rio_rico_summary,
																																"http://en.wikipedia.org/wiki/R%C3%ADo_Rico,_Tamaulipas"),	
																																new WikiPages(R.string.sam_kee_building_title,
																																		R.string.sam_kee_building_summary,
																																		"http://en.wikipedia.org/wiki/Sam_Kee_Building"),
																																		new WikiPages(R.string.midgetville_title,
																																				R.string.midgetville_summary,
																																				"http://en.wikipedia.org/wiki/Midgetville"),
																																				new WikiPages(R.string.aokigahara_title,
																																						R.string.aokigahara_summary,
																																						"http://en.wikipedia.org/wiki/Aokigahara"),
																																						new WikiPages(R.string.sedlec_ossuary_title,
																																								R.string.sedlec_ossuary_summary,
																																								"http://en.wikipedia.org/wiki/Sedlec_Ossuary"),
																																								new WikiPages(R.string.wedge_title,
																																										R.string.wedge_summary,
																																										"http://en.wikipedia.org/wiki/Wedge_(border)"),
																																										new WikiPages(R.string.zone_of_alienation_title,
																																												R.string.zone_of_alienation_summary,
																																												"http://en.wikipedia.org/wiki/Chernobyl_Exclusion_Zone"),
																																												new WikiPages(R.string.gold_base_title,
																																														R.string.gold_base_summary,
																																														"https://en.wikipedia.org/wiki/Gold_Base"),
																																														new WikiPages(R.string.taumata_title,
																																																R.string.taumata_title_summary,
																																																"https://en.m.wikipedia.org/wiki/Taumatawhakatangihangakoauauotamateapokaiwhenuakitanatahu"),
																																																new WikiPages(R.string.edinburgh_title,
																																																		R.string.edinburgh_summary,
																																																		"https://en.wikipedia.org/wiki/Edinburgh_of_the_Seven_Seas"),
																																																		new WikiPages(R.string.extreme_points_title,
																																																				R.string.extreme_points_summary,
																																																				"https://en.wikipedia.org/wiki/Extreme_points_of_Earth"),
																																																				new WikiPages(R.string.fucking_austria_title, 
																																																						R.string.fucking_austria_summary,
																																																						"http://en.wikipedia.org/wiki/Fucking,_Austria"),
	};
	/**
	 * People, category 2, with 31 entries.
	 */
	private WikiPages[] mInterestingPeople = new WikiPages[] {
		new WikiPages(R.string.benjaman_kyle_title, 
				R.string.benjaman_kyle_summary,
				"http://en.wikipedia.org/wiki/Benjaman_Kyle"),
				new WikiPages(R.string.richard_lee_mcnair_title,
						R.string.richard_lee_mcnair_summary,
						"http://en.wikipedia.org/wiki/Richard_Lee_McNair"), 
						new WikiPages(R.string.juliane_koepcke_title,
								R.string.juliane_koepcke_summary,
								"http://en.wikipedia.org/wiki/Juliane_Koepcke"), 
								new WikiPages(R.string.david_hahn_title,
										R.string.david_hahn_summary,
										"http://en.wikipedia.org/wiki/David_Hahn"), 
										new WikiPages(R.string.armin_meiwes_title,
												R.string.armin_meiwes_summary,
												"http://en.wikipedia.org/wiki/Armin_Meiwes"), 
												new WikiPages(R.string.albert_fish_title,
														R.string.albert_fish_summary,
														"http://en.wikipedia.org/wiki/Albert_Fish"), 
														new WikiPages(R.string.jack_churchill_title,
																R.string.jack_churchill_summary,
																"https://en.wikipedia.org/wiki/Jack_Churchill"), 
																new WikiPages(R.string.ilona_staller_title,
																		R.string.ilona_staller_summary,
																		"http://en.wikipedia.org/wiki/Ilona_Staller"), 
																		new WikiPages(R.string.james_harrison_title,
																				R.string.james_harrison_summary,
																				"http://en.wikipedia.org/wiki/James_Harrison_%28blood_donor%29"), 
																				new WikiPages(R.string.ward_cunningham_title,
																						R.string.ward_cunningham_summary,
																						"http://en.wikipedia.org/wiki/Ward_Cunningham"), 
																						new WikiPages(R.string.steven_jay_russell_title,
																								R.string.steven_jay_russell_summary,
																								"http://en.wikipedia.org/wiki/Steven_Jay_Russell"), 
																								new WikiPages(R.string.craig_harrison_title,
																										R.string.craig_harrison_summary,
																										"http://en.wikipedia.org/wiki/Craig_Harrison_%28sniper%29"), 
																										new WikiPages(R.string.frances_oldham_kelsey_title,
																												R.string.frances_oldham_kelsey_summary,
																												"http://en.wikipedia.org/wiki/Frances_Oldham_Kelsey"), 
																												new WikiPages(R.string.shakuntala_devi_title,
																														R.string.shakuntala_devi_summary,
																														"http://en.wikipedia.org/wiki/Shakuntala_Devi"),
																														new WikiPages(R.string.lena_medina_title, 
																																R.string.lena_medina_summary,
																																"http://en.wikipedia.org/wiki/Lina_Medina"),
																																new WikiPages(R.string.veerapan_title, 
																																		R.string.veerapan_summary,
																																		"http://en.wikipedia.org/wiki/Veerappan"),
																																		new WikiPages(R.string.stanislav_petrov_title, 
																																				R.string.stanislav_petrov_summary,
																																				"http://en.wikipedia.org/wiki/Stanislav_Petrov"),
																																				new WikiPages(R.string.larry_walters_title, 
																																						R.string.larry_walters_summary,
																																						"http://en.wikipedia.org/wiki/Larry_Walters"),
																																						new WikiPages(R.string.ronald_wayne_title, 
																																								R.string.ronald_wayne_summary,
																																								"https://en.wikipedia.org/wiki/Ronald_Wayne"),
																																								new WikiPages(R.string.emil_maurice_title, 
																																										R.string.emil_maurice_summary,
																																										"https://en.wikipedia.org/wiki/Emil_Maurice"),
																																										new WikiPages(R.string.randy_kraft_title, 
																																												R.string.randy_kraft_summary,
																																												"https://en.wikipedia.org/wiki/Randy_Steven_Kraft"),
																																												new WikiPages(R.string.zodiak_killer_title, 
																																														R.string.zodiak_killer_summary,
																																														"https://en.wikipedia.org/wiki/Zodiac_Killer"),
																																														new WikiPages(R.string.barbara_follett_title, 
																																																R.string.barbara_follett_summary,
																																																"https://en.wikipedia.org/wiki/Barbara_Newhall_Follett"),
																																																new WikiPages(R.string.susan_bennett_title, 
																																																		R.string.susan_bennett_summary,
																																																		"https://en.wikipedia.org/wiki/Susan_Bennett"),
																																																		new WikiPages(R.string.john_titor_title, 
																																																				R.string.john_titor_summary,
																																																				"https://en.wikipedia.org/wiki/John_Titor"),
																																																				new WikiPages(R.string.natasha_demkina_title, 
																																																						R.string.natasha_demkina_summary,
																																																						"https://en.wikipedia.org/wiki/Natasha_Demkina"),
																																																						new WikiPages(R.string.roy_sullivan_title, 
																																																								R.string.roy_sullivan_summary,
																																																								"https://en.wikipedia.org/wiki/Roy_Sullivan"),
																																																								new WikiPages(R.string.wolfe_senior_title, 
																																																										R.string.wolfe_senior_summary,
																																																										"https://en.wikipedia.org/wiki/Wolfe%2B585,_Senior"),
																																																										new WikiPages(R.string.violet_jessop_title, 
																																																												R.string.violet_jessop_summary,
																																																												"http://en.wikipedia.org/wiki/Violet_Jessop"),
																																																												new WikiPages(R.string.jim_jones_title, 
																																																														R.string.jim_jones_summary,
																																																														"http://en.m.wikipedia.org/wiki/Jim_jones"),
																																																														new WikiPages(R.string.guy_goma_title, 
																																																																R.string.guy_goma_summary,
																																																																"https://en.wikipedia.org/wiki/Guy_Goma"),


	};

	/**
	 * Things, category 4, with 40 entries. One entry carries the same title, summary and address
	 * resources as an entry in the events array, so it can be reached from either category.
	 */
	private WikiPages[] mInterestingThings = new WikiPages[] {
		new WikiPages(R.string.unsinkable_sam_title, 
				R.string.unsinkable_sam_summary,
				"http://en.wikipedia.org/wiki/Unsinkable_Sam"),
				new WikiPages(R.string.hanako_title,
						R.string.hanako_summary,
						"http://en.wikipedia.org/wiki/Koi#Health.2C_maintenance_and_longevity"),
						new WikiPages(R.string.kryptos_title,
								R.string.kryptos_summary,
								"http://en.wikipedia.org/wiki/Kryptos"),
								new WikiPages(R.string.ashford_case_title,
										R.string.ashford_case_summary,
										"http://en.wikipedia.org/wiki/Ashford_v_Thornton"),
										new WikiPages(R.string.ceres_title,
												R.string.ceres_summary,
												"http://en.wikipedia.org/wiki/Ceres_(dwarf_planet)"),
												new WikiPages(R.string.k_foundation_title,
														R.string.k_foundation_summary,
														"http://en.wikipedia.org/wiki/K_Foundation"),
														new WikiPages(R.string.prometheus_title,
																R.string.prometheus_summary,
																"http://en.wikipedia.org/wiki/Prometheus_(tree)"),
																new WikiPages(R.string.fan_death_title,
																		R.string.fan_death_summary,
																		"http://en.wikipedia.org/wiki/Fan_death"),
																		new WikiPages(R.string.toynbee_titles_title,
																				R.string.toynbee_titles_summary,
																				"http://en.wikipedia.org/wiki/Toynbee_tiles"),
																				new WikiPages(R.string.mojave_phone_booth_title,
																						R.string.mojave_phone_booth_summary,
																						"http://en.wikipedia.org/wiki/Mojave_phone_booth"),
																						new WikiPages(R.string.seed_vault_title,
																								R.string.seed_vault_summary,
																								"http://en.wikipedia.org/wiki/Svalbard_Global_Seed_Vault"),
																								new WikiPages(R.string.voynich_manuscript_title, 
																										R.string.voynich_manuscript_summary,
																										"http://en.wikipedia.org/wiki/Voynich_manuscript"),
																										new WikiPages(R.string.taman_shud_title, 
																												R.string.taman_shud_summary,
																												"http://en.wikipedia.org/wiki/Taman_Shud_Case"),
																												new WikiPages(R.string.pso_j318_title, 
																														R.string.pso_j318_summary,
																														"http://en.wikipedia.org/wiki/PSO_J318.5-22"),
																														new WikiPages(R.string.project_mkultra_title, 
																																R.string.project_mkultra_summary,
																																"http://en.wikipedia.org/wiki/Project_MKUltra"),
																																new WikiPages(R.string.phoenix_program_title, 
																																		R.string.phoenix_program_summary,
																																		"http://en.wikipedia.org/wiki/Phoenix_Program"),
																																		new WikiPages(R.string.venera_13_title, 
																																				R.string.venera_13_summary,
																																				"http://en.wikipedia.org/wiki/Venera_13"),
																																				new WikiPages(R.string.tanganyika_title,
																																						R.string.tanganyika_summary,
																																						"http://en.wikipedia.org/wiki/Tanganyika_laughter_epidemic"),
																																						new WikiPages(R.string.the_hum_title, 
																																								R.string.the_hum_summary,
																																								"http://en.wikipedia.org/wiki/The_Hum"),
																																								new WikiPages(R.string.bella_wych_elm_title, 
																																										R.string.bella_wych_elm_summary,
																																										"http://en.wikipedia.org/wiki/Who_put_Bella_in_the_Wych_Elm%3F"),
																																										new WikiPages(R.string.arecibo_message_title, 
																																												R.string.arecibo_message_summary,
																																												"http://en.wikipedia.org/wiki/Arecibo_message"),
																																												new WikiPages(R.string.peoples_temple_title, 
																																														R.string.peoples_temple_summary,
																																														"http://en.wikipedia.org/wiki/Peoples_Temple"),
																																														new WikiPages(R.string.unit_731_title, 
																																																R.string.unit_731_summary,
																																																"http://en.wikipedia.org/wiki/Unit_731"),
																																																new WikiPages(R.string.charles_bonnet_syndrome_title, 
																																																		R.string.charles_bonnet_syndrome_summary,
																																																		"http://en.wikipedia.org/wiki/Visual_release_hallucinations"),
																																																		new WikiPages(R.string.marree_man_title, 
																																																				R.string.marree_man_summary,
																																																				"http://en.wikipedia.org/wiki/Marree_Man"),
																																																				new WikiPages(R.string.fried_coke_title, 
																																																						R.string.fried_coke_summary,
																																																						"http://en.wikipedia.org/wiki/Fried_Coke"),
																																																						new WikiPages(R.string.centennial_light_title, 
																																																								R.string.centennial_light_summary,
																																																								"http://en.wikipedia.org/wiki/Centennial_Light"),
																																																								new WikiPages(R.string.sadm_title, 
																																																										R.string.sadm_summary,
																																																										"http://en.wikipedia.org/wiki/Special_Atomic_Demolition_Munition"),
																																																										new WikiPages(R.string.scoville_scale_title, 
																																																												R.string.scoville_scale_summary,
																																																												"http://en.wikipedia.org/wiki/Scoville_scale"),
																																																												new WikiPages(R.string.kardashev_scale_title, 
																																																														R.string.kardashev_scale_summary,
																																																														"http://en.wikipedia.org/wiki/Kardashev_scale"),
																																																														new WikiPages(R.string.cicada_title, 
																																																																R.string.cicada_summary,
																																																																"http://en.wikipedia.org/wiki/Cicada_3301"),
																																																																new WikiPages(R.string.uvb_76_title, 
																																																																		R.string.uvb_76_summary,
																																																																		"http://en.wikipedia.org/wiki/UVB-76"),
																																																																		new WikiPages(R.string.georgia_guidestones_title, 
																																																																				R.string.georgia_guidestones_summary,
																																																																				"http://en.wikipedia.org/wiki/Georgia_Guidestones"),
																																																																				new WikiPages(R.string.buffalo_buffalo_title, 
																																																																						R.string.buffalo_buffalo_summary,
																																																																						"http://en.wikipedia.org/wiki/Buffalo_buffalo_Buffalo_buffalo_buffalo_buffalo_Buffalo_buffalo"),	
																																																																						new WikiPages(R.string.ball_lightening_title,
																																																																								R.string.ball_lightening_summary,
																																																																								"http://en.wikipedia.org/wiki/Ball_lightning"),
																																																																								new WikiPages(R.string.tsar_bomba_title,
																																																																										R.string.tsar_bomba_summary,
																																																																										"http://en.m.wikipedia.org/wiki/Tsar_Bomba"),
																																																																										new WikiPages(R.string.tunguska_event_title,
																																																																												R.string.tunguska_event_summary,
																																																																												"http://en.m.wikipedia.org/wiki/Tunguska_event"),
																																																																												new WikiPages(R.string.dutch_east_india_title,
																																																																														R.string.dutch_east_india_summary,
																																																																														"http://en.m.wikipedia.org/wiki/Dutch_East_India_Company"),
																																																																														new WikiPages(R.string.fenn_treasure_title,	
																																																																																R.string.fenn_treasure_summary, 
																																																																																"http://en.wikipedia.org/wiki/Fenn_treasure"),
																																																																																new WikiPages(R.string.mary_celeste_title, 	
																																																																																		R.string.mary_celeste_summary, 
																																																																																		"http://en.wikipedia.org/wiki/Mary_Celeste"),
	};

	// number of articles in the current category
	private int getLength() {
		// Starts at 0 and stays 0 for any code outside 1 to 4. Callers use the result as a
		// Random.nextInt bound and as a modulo divisor, which throw IllegalArgumentException and
		// ArithmeticException respectively on 0, so type must be 1 to 4 before they run.
		int lenght = 0;
		// The case numbering here must match updateTitle, updateSummary, updateURL,
		// updateSubtitleText and updateActionBarColor, or the length and the array being indexed
		// would disagree.
		switch (type) {
		case 1: 
			lenght = this.mInterestingPlaces.length;
			break;
		case 2:
			lenght = this.mInterestingPeople.length;
			break;
		case 3: 
			lenght = this.mInterestingEvents.length;
			break;
		case 4: 
			lenght = this.mInterestingThings.length;
			break;
		default: 
			break;
		}
		return lenght;
	}

	//Update title based on type of article
	private int updateTitle() {
		// Writes the title into mArticleTitle and also returns the string resource id it used. For
		// an unknown type it returns 0 and leaves the view unchanged.
		int title = 0;
		switch (type) {
		case 1: 
			// Indexes the array directly, so mCurrentIndex must already be below this category's
			// length; a stale index from a longer array would throw
			// ArrayIndexOutOfBoundsException.
			title = mInterestingPlaces[mCurrentIndex].getTitle();
			mArticleTitle.setText(title);
			break;
		case 2:
			title = mInterestingPeople[mCurrentIndex].getTitle();
			mArticleTitle.setText(title);
			break;
		case 3: 
			title = mInterestingEvents[mCurrentIndex].getTitle();
			mArticleTitle.setText(title);
			break;
		case 4: 
			title = mInterestingThings[mCurrentIndex].getTitle();
			mArticleTitle.setText(title);
			break;
		default: 
			break;
		}
		return title;
	}

	// Update summary text based on type of article
	private int updateSummary() {
		// Same pattern as updateTitle, but for mArticleSummary: it sets the text and returns the
		// resource id, or returns 0 without touching the view when type is outside 1 to 4.
		int summary = 0;
		switch (type) {
		case 1: 
			summary = mInterestingPlaces[mCurrentIndex].getSummary();
			mArticleSummary.setText(summary);
			break;
		case 2:
			summary = mInterestingPeople[mCurrentIndex].getSummary();
			mArticleSummary.setText(summary);
			break;
		case 3: 
			summary = mInterestingEvents[mCurrentIndex].getSummary();
			mArticleSummary.setText(summary);
			break;
		case 4: 
			summary = mInterestingThings[mCurrentIndex].getSummary();
			mArticleSummary.setText(summary);
			break;
		default: 
			break;
		}
		return summary;
	}

	// Get URL of the article based on the type and index of the article
	public String updateURL() {
		// Only reads the address and touches no view. It returns null when type is outside 1 to 4,
		// and that null is what the go button would put into the intent extra.
		String url = null;
		switch (type) {
		case 1: 
			url = mInterestingPlaces[mCurrentIndex].getURL();
			break;
		case 2:
			url = mInterestingPeople[mCurrentIndex].getURL();
			break;
		case 3: 
			url = mInterestingEvents[mCurrentIndex].getURL();
			break;
		case 4: 
			url = mInterestingThings[mCurrentIndex].getURL();
			break;
		default: 
			break;
		}
		return url;
	}

	// Update the subtile for the action bar 
	public String updateSubtitleText() {
		// Subtitles are plain string literals rather than string resources. They are used only
		// when random mode is off, and null comes back for an unknown code.
		String subTitleText = null;
		switch (type) {
		case 1: 
			subTitleText = "Interesting Places";
			break;
		case 2:
			subTitleText = "Intersting People";
			break;
		case 3: 
			subTitleText = "Interesting Events";
			break;
		case 4: 
			subTitleText = "Interesting Things";
			break;
		default: 
			break;
		}
		return subTitleText;
	}

	// Get the appropriate color for the action bar 
	private String updateActionBarColor() {
		// Returns a hex colour string in the #RRGGBB form that Color.parseColor accepts. onCreate
		// parses it straight away, so it must be non-null for any type that reaches the action-bar
		// code.
		String actionBarColor = null;
		switch (type) {
		case 1: 
			actionBarColor = "#0099CC";
			break;
		case 2:
			actionBarColor = "#9933CC";
			break;
		case 3: 
			actionBarColor = "#669900";
			break;
		case 4: 
			actionBarColor = "#FF8800";
			break;
		default: 
			break;
		}
		return actionBarColor;
	}

	/**
	 * Reads the category and mode, picks or restores the index, creates the sound players, styles
	 * the action bar, fills the two text views and wires the three buttons, in that order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById below, otherwise the lookups return
		// null.
		setContentView(R.layout.viewer_summary);

		// With the extra missing, type becomes 0 and the first-launch nextInt call below receives
		// a bound of 0.
		type = getIntent().getIntExtra(EXTRA_TYPE_OF_ARTICLE, 0);
		// The default passed is the field's current value, which is still false at this point, so
		// random mode is off unless the extra says otherwise.
		isRandom = getIntent().getBooleanExtra(EXTRA_IS_RANDOM, isRandom);

		// On recreation the saved category and index are used together instead of drawing a new
		// index, so rotation keeps the same article on screen.
		if (savedInstanceState != null) {
			// random mode may have switched category, so the index belongs to the saved type
			type = savedInstanceState.getInt(KEY_TYPE, type);
			// Falls back to 0, the first entry, if the bundle has no saved index.
			mCurrentIndex = savedInstanceState.getInt(KEY_INDEX, 0);
		}
		else {
			// First launch picks a uniform index in the range 0 to length minus 1; for events,
			// nextInt(18) yields 0 to 17.
			mCurrentIndex = random.nextInt(getLength());
		}
		
		// Each clip is loaded once here and reused on every tap, rather than loaded again in the
		// click handlers.
		prevSound = MediaPlayer.create(this, R.raw.woosh_3);
		nextSound = MediaPlayer.create(this, R.raw.woosh_1);
		goSound = MediaPlayer.create(this, R.raw.alert_3);
		
		
		
		// getActionBar returns null when the activity theme has no action bar; colour and subtitle
		// are then skipped.
		ActionBar actionBar = getActionBar();
		// A null action bar skips both colour and subtitle; the text views and buttons are still
		// set up below.
		if (actionBar != null) {
			// The category colour is always applied first. In random mode it is replaced at once
			// by the fixed colour set a few lines below.
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(updateActionBarColor())));
			if (isRandom) {
				// In random mode the subtitle and colour are set once here and are not changed
				// when later taps draw a different category.
				actionBar.setSubtitle("Misellaneous");
				actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC0000")));
			} else {
				actionBar.setSubtitle(updateSubtitleText());
			}
		}

		// The views must be assigned before updateTitle and updateSummary run, because those
		// helpers write into them.
		mArticleTitle = findViewById(R.id.title);
		mArticleSummary = findViewById(R.id.summary);
		// updateTitle already sets the text and returns the resource id, so this setText applies
		// the same resource a second time; the summary line below works the same way.
		mArticleTitle.setText(updateTitle());
		mArticleSummary.setText(updateSummary());

		mNextButton = findViewById(R.id.next_button);
		// Each tap plays the sound first and then moves the index, with wrap-around at the end of
		// the current array.
		mNextButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				nextSound.start();
				if(isRandom) {
					// nextInt(4) returns 0 to 3, so adding 1 yields a category code from 1 to 4
					// with equal chance.
					type = random.nextInt(4) + 1;
					// The modulo uses the newly drawn category's length, which both advances the
					// index and folds it into the new array's range: index 30 from people, with
					// events drawn next, becomes 31 % 18 = 13.
					mCurrentIndex = (mCurrentIndex + 1) % getLength();
					updateTitle();
					updateSummary();
				} else {
					// Wraps from the last entry back to the first: in things, index 39 becomes 40
					// % 40 = 0.
					mCurrentIndex = (mCurrentIndex + 1) % getLength();
					updateTitle();
					updateSummary();
					
				}

			}
		});
		mPrevButton = findViewById(R.id.prev_button);
		// Moves back one entry, with the index below 0 wrapping to the last entry of the current
		// array.
		mPrevButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				prevSound.start(); 
				if(isRandom) {
					type = random.nextInt(4) + 1;
					// In random mode the index is drawn fresh within the new category, then
					// stepped back once with the same wrap rule as below, so a draw of 0 in events
					// becomes 17.
					mCurrentIndex = random.nextInt(getLength());
					mCurrentIndex = mCurrentIndex - 1;
					if (mCurrentIndex < 0) {
						mCurrentIndex = getLength() - 1;
					}
					updateTitle();
					updateSummary();
				}
				
				// This step runs in both modes. After the random block above it moves the index
				// back one more place, so the events example goes from 17 to 16, and the views are
				// then set again.
				mCurrentIndex = mCurrentIndex - 1;
				if (mCurrentIndex < 0) {
					// Wrap for the plain case: index 0 in places becomes 25, the last entry.
					mCurrentIndex = getLength() - 1;
				}
				updateTitle();
				updateSummary();

			}
		});
		mGoButton = findViewById(R.id.go_button);
		mGoButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// The sound plays before the new activity starts.
				goSound.start();
				// The address is read at click time, so it follows whatever article and category
				// are currently shown.
				Intent i = new Intent(SummaryViewer.this, PageViewer.class);
				// The key is defined by PageViewer, which reads the address back out of the intent
				// under that same key.
				i.putExtra(PageViewer.EXTRA_URL, updateURL());
				startActivity(i);
			}
		});   

	}
	/**
	 * Saves both fields so onCreate can restore the index together with the category it belongs
	 * to.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// Logs each save at info level under this activity's tag.
		Log.i(TAG, "onSaveInstanceState");
		savedInstanceState.putInt(KEY_INDEX, mCurrentIndex);
		// Without the category, a restored index could point past the end of whatever array the
		// intent's type selects.
		savedInstanceState.putInt(KEY_TYPE, type);
	}
	
	/**
	 * Frees the three players created in onCreate, since each holds native playback resources.
	 */
	@Override
	protected void onDestroy() {
		// After release a player can no longer be used, so no click handler may run once this
		// method has begun.
		prevSound.release();
		nextSound.release();
		goSound.release();
		super.onDestroy();
	}

}
