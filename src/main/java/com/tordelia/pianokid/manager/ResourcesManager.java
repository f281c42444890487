/*
 * Holds one shared set of AndEngine textures, fonts and sounds for the piano scenes, reached
 * through getInstance(). prepareManager must run first, because every load method reads the
 * activity or engine fields it stores. loadLoadingResource and loadGameResources fill the public
 * regions and sound lists that scenes then read by index. unloadLoadingScreen and unloadGameScreen
 * free the matching textures, so each should follow its own load call.
 */
package com.tordelia.pianokid.manager;

import android.graphics.Typeface;
import android.util.Log;

import com.tordelia.pianokid.GameActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Set only by prepareManager; until then it is null, and loadGameAudio would fail on it.
	 */
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	
	// ---------------------------------------------
	// Loading/Menu resources
	// ---------------------------------------------

	private BuildableBitmapTextureAtlas loadingTextureAtlas;
		
	public ITextureRegion loading_region;
	public ITextureRegion background_region;
	private BuildableBitmapTextureAtlas bgTextureAtlas;

	// ---------------------------------------------
	// Game resources
	// ---------------------------------------------

	private BuildableBitmapTextureAtlas gameTextureAtlas;
	/**
	 * Eight tiled regions, one per key, in key order from loadGameGraphics; each region holds
	 * three tiles in one row.
	 */
	public ArrayList<TiledTextureRegion> piano_key=new ArrayList<TiledTextureRegion>();
	public ArrayList<TiledTextureRegion> bp_btn=new ArrayList<TiledTextureRegion>();
	/**
	 * Filled in the same loop as animalSfx and kidSfx, so index i of each list matches key i only
	 * when every file loads.
	 */
	public ArrayList<Sound> pianoSfx=new ArrayList<Sound>();
	public ArrayList<Sound> kidSfx=new ArrayList<Sound>();
	public ArrayList<Sound> animalSfx=new ArrayList<Sound>();
	/**
	 * Three single-image note regions, all packed into the shared gameTextureAtlas rather than
	 * into their own atlases.
	 */
	public ArrayList<ITextureRegion> note=new ArrayList<ITextureRegion>();
	public TiledTextureRegion bt_play;
	public TiledTextureRegion bt_record;
	public TiledTextureRegion bt_recorder;
	public ITextureRegion bg_features;
	public TiledTextureRegion bt_soundmode;
	public Music drum,piano;
	public Sound switchMode,finishRecorder,scroll;
	public TiledTextureRegion bt_drum;
	public TiledTextureRegion bt_piano;
	public TiledTextureRegion bt_close;
	public Font font_nameSong;
	private BitmapTextureAtlas bta_play,bta_record,bta_recorder,bta_soundmode;
	private ArrayList<BitmapTextureAtlas> bta_btn=new ArrayList<BitmapTextureAtlas>();
	private BitmapTextureAtlas[] bta_piano_key;
	private BitmapTextureAtlas bta_drum,bta_piano,bta_close;

	// ---------------------------------------------
	// Loading resources
	// ---------------------------------------------

	public void loadLoadingResource()
	{	
		// A buildable atlas gets its region positions only when build() runs, so the asset must be
		// added before the build call below.
		loadingTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
		loading_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingTextureAtlas, activity, "gfx/menu/loading.png");
		try {
			// The builder packs the sources with border spacing 0, source spacing 1 and padding 0.
			loadingTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			loadingTextureAtlas.load();
		}  catch (TextureAtlasBuilderException e) {
			// On a build failure the exception is printed and load() is skipped, so loading_region
			// exists but has no texture behind it.
			e.printStackTrace();
		}
	}

	// ---------------------------------------------
	// Game resources
	// ---------------------------------------------

	public void loadGameResources()
	{
		// Background first, then textures and font, then sounds; each step depends only on the
		// fields set by prepareManager.
		loadBackgroundResource();
		loadGameGraphics();
		loadGameAudio();
	}
	
	public void loadBackgroundResource()
	{
		// Same build-then-load sequence as the loading atlas, but 1024 by 1024 to hold the larger
		// background image.
		bgTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, activity, "gfx/menu/bg.png");
		try {
			bgTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			bgTextureAtlas.load();
		}  catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}
	
	private void loadGameGraphics()
	{
		font_nameSong=FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 512, 256, Typeface.create(Typeface.DEFAULT, Typeface.ITALIC), 32);
		font_nameSong.load();
		// Only note regions and bg_features go into this buildable atlas; every tiled button gets
		// a fixed-size atlas of its own.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);		
		bta_record= new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_play= new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_recorder= new BitmapTextureAtlas(activity.getTextureManager(), 256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_soundmode= new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_drum= new BitmapTextureAtlas(activity.getTextureManager(), 256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_piano= new BitmapTextureAtlas(activity.getTextureManager(), 256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_close= new BitmapTextureAtlas(activity.getTextureManager(), 256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bta_piano_key=new BitmapTextureAtlas[8];
		for(int i=0;i<8;i++)
		{
			bta_piano_key[i]=new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Names are built as "0" plus i+1, so i=0 gives Piano_Key01.png and i=7 gives
			// Piano_Key08.png; the image is split into 3 columns by 1 row.
			TiledTextureRegion mTT=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_piano_key[i],activity, "gfx/PianoScene/Piano_Key0"+String.valueOf(i+1)+".png", 0, 0, 3,1);
			bta_piano_key[i].load();
			piano_key.add(mTT);
		}
		// Each pass adds one button atlas, its two-tile region and one note image, so bta_btn,
		// bp_btn and note all grow by three per call.
		for(int i=0;i<3;i++){
			BitmapTextureAtlas bta_bt=new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			bta_btn.add(bta_bt);
			// bta_btn.get(i) is the atlas added just above only when the list was empty before
			// this loop.
			bp_btn.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_btn.get(i),activity, "gfx/PianoScene/bp_btn"+String.valueOf(i+1)+"_ipad.png", 0, 0, 2,1));
			bta_btn.get(i).load();
			note.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "gfx/PianoScene/note_"+String.valueOf(i+1)+".png"));
		}
		bt_play=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_play,activity, "gfx/PianoScene/bt_play.png", 0, 0, 2,1);
		bt_record=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_record,activity, "gfx/PianoScene/bt_record.png", 0, 0, 2,1);
		bt_recorder=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_recorder,activity, "gfx/PianoScene/bt_recorder.png", 0, 0, 2,1);
		bt_drum=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_drum,activity, "gfx/PianoScene/bt_drum.png", 0, 0, 2,1);
		bt_piano=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_piano,activity, "gfx/PianoScene/bt_piano.png", 0, 0, 2,1);
		bt_close=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_close,activity, "gfx/PianoScene/bt_close.png", 0, 0, 2,1);
		bg_features = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "gfx/PianoScene/bg_features.png");
		bt_soundmode=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta_soundmode,activity, "gfx/PianoScene/bt_soundmode.png", 0, 0, 2,1);
		try {
			// Must come after every createFromAsset on gameTextureAtlas, here the three notes and
			// bg_features, because building fixes where each source sits.
			gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
		}  catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}			
		// Runs even if the build failed, unlike the loading and background atlases, which skip
		// load() in that case.
		gameTextureAtlas.load();
		bta_play.load();
		bta_record.load();
		bta_recorder.load();
		bta_soundmode.load();
		bta_drum.load();
		bta_piano.load();
		bta_close.load();		

	}
	
	private void loadGameAudio()
	{
		// Each list gets one sound per index, with names from Piano_Sfx01 to Piano_Sfx08 and the
		// same for Animal and Kid.
		SoundManager soundManager=engine.getSoundManager();
		Sound sound;
		for(int i=0;i<8;i++)
		{
			try {
				// An IOException here skips the rest of this index, so the lists end up shorter
				// and their later indices move down relative to the key index.
				sound=SoundFactory.createSoundFromAsset(soundManager, activity, "mfx/Piano_Sfx0"+String.valueOf(i+1)+".mp3");
				pianoSfx.add(sound);
				sound=SoundFactory.createSoundFromAsset(soundManager, activity, "mfx/Animal_Sfx0"+String.valueOf(i+1)+".mp3");
				animalSfx.add(sound);
				sound=SoundFactory.createSoundFromAsset(soundManager, activity, "mfx/Kid_Sfx0"+String.valueOf(i+1)+".mp3");
				kidSfx.add(sound);
			}
			catch (IOException e) {
				Log.e("load Audio", e.getMessage());
			}
		}
		// One try block covers all five files, so the first failure leaves that field and every
		// later one null.
		try {
			switchMode=SoundFactory.createSoundFromAsset(soundManager, activity, "mfx/Switch.mp3");
			drum=MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/drum.mp3");
			// Both background tracks loop until stopped, and each plays through the engine's music
			// manager rather than the sound manager.
			drum.setLooping(true);
			piano=MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/piano.mp3");
			piano.setLooping(true);
			finishRecorder=SoundFactory.createSoundFromAsset(soundManager, activity, "mfx/Finish.mp3");
			scroll=SoundFactory.createSoundFromAsset(soundManager, activity, "mfx/Scroll.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Frees what loadGameGraphics loaded and so requires it to have run first; the loop bounds 3
	 * and 8 match the counts used when loading.
	 */
	public void unloadGameScreen(){
		gameTextureAtlas.unload();
		bta_play.unload();
		bta_record.unload();
		bta_recorder.unload();
		bta_soundmode.unload();
		for(int i=0;i<3;i++){
			bta_btn.get(i).unload();
		}
		for(int i=0;i<8;i++){
			bta_piano_key[i].unload();
		}
		font_nameSong.unload();
		bta_drum.unload();
		bta_close.unload();
		bta_piano.unload();
	}
	
	public void unloadLoadingScreen(){
		 // Only the loading atlas is freed, so loading_region keeps pointing at a texture that is
		 // no longer loaded.
		 loadingTextureAtlas.unload();
	}
	

	/**
	 * Stores the shared engine objects on the single instance; call it before any load method, and
	 * again if the activity is recreated.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	public static ResourcesManager getInstance()
	{
		return INSTANCE;
	}

}
