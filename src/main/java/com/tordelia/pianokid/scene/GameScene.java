/*
 * A two-octave-style piano scene: eight keys along the bottom answer up to two touch pointers, and
 * each press plays a piano or kid sound and sends a note sprite floating up. A feature panel picks
 * one of three recorder slots, records key presses with timestamps into SharedPreferences as
 * dash-separated strings, and plays them back through a Timer whose interval is reset on every
 * tick. Three BP_MODE buttons switch between free play (0), a guided mode that blinks the next key
 * of a random song until it is pressed (1), and a mode where any key plays the song's next note
 * (2). setPLAY_MODE, setRECORD_MODE and setBP_MODE call one another to keep playback, recording
 * and the song modes apart, and the drum and piano buttons each toggle a background loop, pausing
 * the other.
 */
package com.tordelia.pianokid.scene;

import android.content.SharedPreferences;

import com.tordelia.pianokid.GameActivity;
import com.tordelia.pianokid.base.Song;
import com.tordelia.pianokid.extension.Timer;
import com.tordelia.pianokid.manager.SceneManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class GameScene extends BaseScene implements IOnSceneTouchListener {

	/**
	 * SOUND_MODE 0 selects pianoSfx and 1 selects kidSfx; RECORDER_MODE is the chosen slot 0 to 2;
	 * BP_MODE is 0 to 2 and indexes bp_btn directly.
	 */
	private int SOUND_MODE = 0;
	private int RECORDER_MODE = 0;
	private int BP_MODE = 0;
	private boolean RECORD_MODE = false;
	private boolean PLAY_MODE = false;
	private int SONG_NUMBER;

	private TiledSprite piano_key[];
	/**
	 * piano_key_cur holds, for pointers 0 and 1, the key index currently under that finger, or -1
	 * when none; lastPressTime holds the last press time in ms per key.
	 */
	private int piano_key_cur[];
	private Long lastPressTime[];
	private Sprite note_music[];
	private TiledSprite bp_btn[];
	private TiledSprite bt_play;
	private TiledSprite bt_record;
	private TiledSprite bt_soundmode;
	private TiledSprite bt_drum;
	private TiledSprite bt_piano;
	private TiledSprite bt_recorder[];
	private Sprite bg_features, bg_nameSong;
	private Text nameSong;
	Calendar c;

	private int random = 0;
	private int randomSong = 0;
	private Song my_savedSong;
	/**
	 * my_recorderStr holds one digit per key recorded and my_recorderTime holds the timestamp of
	 * each, at the same index, so the two must grow together.
	 */
	private String my_recorderStr = "";
	private ArrayList<Long> my_recorderTime = new ArrayList<Long>();
	Timer timer;
	/**
	 * iRec is the read cursor into the playback string; iSaved is the index of the next note due
	 * in my_savedSong.
	 */
	public int iRec, iSaved;
	String time;

	/**
	 * At most one of drumMode and pianoMode is true, since switching one on pauses the other's
	 * loop.
	 */
	private boolean drumMode = false;
	private boolean pianoMode = false;
	private ArrayList<Song> song;

	@Override
	public void createScene() {
		setOnSceneTouchListener(this);
		// Songs are loaded before the buttons exist so that choosing BP_MODE 1 or 2 can already
		// pick one.
		loadSongs();
		createBackground();
		createPiano();
		createFeatures();

	}

	@Override
	public void onBackKeyPressed() {
		GameActivity.quitDialog.show();

	}

	@Override
	public SceneManager.SceneType getSceneType() {

		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		this.detachSelf();
		this.dispose();
	}

	public void createBackground() {
		Sprite bg = new Sprite(0f, 0f, resourcesManager.background_region,
				vbom);
		bg.setPosition(0f, 0f);
		this.attachChild(bg);
	}

	public void createPiano() {
		// Keys are 100 px wide at x = i * 100, which onSceneTouchEvent relies on when it maps
		// touch x / 100 to a key index.
		piano_key = new TiledSprite[8];
		note_music = new Sprite[3];
		piano_key_cur = new int[2];

		piano_key_cur[0] = -1;
		piano_key_cur[1] = -1;
		lastPressTime = new Long[8];
		for (int i = 0; i < 8; i++)
			lastPressTime[i] = 0L;

		for (int i = 0; i < 8; i++) {
			piano_key[i] = new TiledSprite(i * 100, 250,
					resourcesManager.piano_key.get(i), vbom);
			this.attachChild(piano_key[i]);
			piano_key[i].setSize(100f, 267f);
			this.registerTouchArea(piano_key[i]);

		}

		for (int i = 0; i < 3; i++)
			note_music[i] = new Sprite(0, 0, resourcesManager.note.get(i), vbom);

	}

	private void createFeatures() {
		bp_btn = new TiledSprite[3];
		bt_recorder = new TiledSprite[3];

		// The panel is 530 x 140, centred horizontally at y 90; the song-name bar reuses its
		// texture at 530 x 50 and y 240 and is attached only while a song mode is active.
		bg_features = new Sprite(0, 0, resourcesManager.bg_features, vbom);
		bg_features.setSize(530f, 140f);
		bg_features.setPosition(
				(GameActivity.CAMERA_WIDTH - bg_features.getWidth()) / 2, 90);

		bg_nameSong = new Sprite(0, 0, resourcesManager.bg_features, vbom);
		bg_nameSong.setSize(530f, 50f);
		bg_nameSong.setPosition(
				(GameActivity.CAMERA_WIDTH - bg_nameSong.getWidth()) / 2, 240);

		this.attachChild(bg_features);
		// create buttons
		for (int i = 0; i < 3; i++) {
			// A final copy of the loop index is needed for the anonymous touch handlers.
			final int index = i;
			bp_btn[index] = new TiledSprite(0, 0,
					resourcesManager.bp_btn.get(i), vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Returning false on a down passes the event on to onSceneTouchEvent, which
					// ignores it because the panel lies above y 240; other actions return true and
					// are consumed.
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						setBP_MODE(index);
						return false;
					}
					return true;
				}
			};
			bp_btn[index].setSize(90f, 90f);
			// The three mode buttons sit at local x 210, 310 and 410, centred vertically in the
			// panel.
			bp_btn[index].setPosition(index * 100 + 210,
					(bg_features.getHeight() - bp_btn[index].getHeight()) / 2);
			bg_features.attachChild(bp_btn[index]);
			this.registerTouchArea(bp_btn[index]);

			// create recorders

			bt_recorder[index] = new TiledSprite(index * 50 + 29, 85,
					resourcesManager.bt_recorder, vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						// Play and record stop before RECORDER_MODE changes, so a recording in
						// progress is saved into the previously selected slot, not the new one.
						resourcesManager.switchMode.play();
						setPLAY_MODE(false);
						setRECORD_MODE(false);
						for (int i = 0; i < 3; i++)
							bt_recorder[i].setCurrentTileIndex(0);
						this.setCurrentTileIndex(1);
						RECORDER_MODE = index;
						return false;
					}
					return true;
				}
			};
			bt_recorder[index].setSize(42f, 42f);
			bg_features.attachChild(bt_recorder[index]);
			this.registerTouchArea(bt_recorder[index]);

		}

		// Initial tiles match the starting state of BP_MODE 0 and slot 0.
		bp_btn[0].setCurrentTileIndex(1);
		bt_recorder[0].setCurrentTileIndex(1);

		bt_play = new TiledSprite(30, 15, resourcesManager.bt_play, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setPLAY_MODE(!PLAY_MODE);
					return false;
				}
				return true;
			}
		};
		bt_play.setSize(65f, 65f);
		bg_features.attachChild(bt_play);
		this.registerTouchArea(bt_play);

		bt_record = new TiledSprite(105, 15, resourcesManager.bt_record, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setRECORD_MODE(!RECORD_MODE);
					return false;
				}
				return true;
			}
		};
		bt_record.setSize(65f, 65f);
		bg_features.attachChild(bt_record);
		this.registerTouchArea(bt_record);

		bt_soundmode = new TiledSprite(20, 20, resourcesManager.bt_soundmode,
				vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Alternates 0, 1, 0, and the tile index follows the mode.
					SOUND_MODE = (SOUND_MODE + 1) % 2;
					bt_soundmode.setCurrentTileIndex(SOUND_MODE);
					resourcesManager.switchMode.play();
					return false;
				}
				return true;
			}
		};
		bt_soundmode.setSize(80f, 80f);
		this.attachChild(bt_soundmode);
		this.registerTouchArea(bt_soundmode);

		drumMode = false;
		bt_drum = new TiledSprite(700, 10, resourcesManager.bt_drum, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					resourcesManager.switchMode.play();
					// Turning drum on pauses the piano loop and clears its flag; the piano button
					// mirrors this, so the two loops never play together.
					if (drumMode) {
						resourcesManager.drum.pause();
						bt_drum.setCurrentTileIndex(0);
					} else {
						resourcesManager.drum.play();
						bt_drum.setCurrentTileIndex(1);
						if (pianoMode) {
							resourcesManager.piano.pause();
							bt_piano.setCurrentTileIndex(0);
							pianoMode = false;
						}
					}
					drumMode = !drumMode;
					return true;
				}
				return true;
			}
		};
		bt_drum.setSize(80f, 80f);
		this.attachChild(bt_drum);
		this.registerTouchArea(bt_drum);

		bt_piano = new TiledSprite(700, 110, resourcesManager.bt_piano, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					resourcesManager.switchMode.play();
					if (pianoMode) {
						resourcesManager.piano.pause();
						bt_piano.setCurrentTileIndex(0);
					} else {
						resourcesManager.piano.play();
						bt_piano.setCurrentTileIndex(1);
						if (drumMode) {
							resourcesManager.drum.pause();
							bt_drum.setCurrentTileIndex(0);
							drumMode = false;
						}
					}
					pianoMode = !pianoMode;
					return true;
				}
				return true;
			}
		};
		bt_piano.setSize(80f, 80f);
		this.attachChild(bt_piano);
		this.registerTouchArea(bt_piano);
	}

	private void playMusic(final int index) {
		// A press time earlier than the stored one only updates the stored time; every other press
		// sounds.
		c = Calendar.getInstance();
		Long cur = c.getTimeInMillis();
		if (cur - lastPressTime[index] < 0)
			lastPressTime[index] = cur;
		else {
			int i, iMusic;
			lastPressTime[index] = cur;

			// In mode 2 the song's next note sounds whichever key was pressed; otherwise the
			// pressed key sounds.
			if (BP_MODE == 2)
				iMusic = my_savedSong.note.get(iSaved);
			else
				iMusic = index;

			if (BP_MODE != 0) {
				// In mode 1 only the key matching the next note advances: its blinking stops and
				// the following note starts blinking, and on the last note the finish sound plays
				// and the scene returns to mode 0. Mode 2 advances on every press.
				if (BP_MODE == 1) {
					if (index == my_savedSong.note.get(iSaved)) {
						piano_key[index].clearEntityModifiers();
						iSaved++;
						if (iSaved == my_savedSong.note.size()) {
							resourcesManager.finishRecorder.play();
							setBP_MODE(0);
						} else
							setLightKey(my_savedSong.note.get(iSaved));
					}
				} else
					iSaved++;

				// For a non-empty song this fires only in mode 2, since in mode 1 setBP_MODE(0)
				// has already reset iSaved to 0; a 3-note song ends on the third press.
				if (iSaved == my_savedSong.note.size()) {
					resourcesManager.finishRecorder.play();
					setBP_MODE(0);
				}
			}

			i = index;
			// check save mode
			if (RECORD_MODE) {
				c = Calendar.getInstance();
				my_recorderStr += String.valueOf(i);

				my_recorderTime.add(c.getTimeInMillis());
			}

			random = (random + 1) % 2;
			Sound keySound;

			if (SOUND_MODE == 0)
				keySound = resourcesManager.pianoSfx.get(iMusic);
			else
				keySound = resourcesManager.kidSfx.get(iMusic);
			keySound.play();
			Random r = new Random();
			int rNote = r.nextInt(3);
			try {
				Sprite note = new Sprite(0, 0, resourcesManager.note
						.get(rNote), vbom);
				// The note sprite starts centred over the key, then rises 200 px and fades out
				// over 1 s while it turns through 90 degrees in a random direction, and is then
				// detached.
				note.setPosition(piano_key[index].getX()
						+ (piano_key[index].getWidth() - note.getWidth()) / 2,
						260);
				note.setScale(1.2f);
				this.attachChild(note);
				MoveYModifier moveUp = new MoveYModifier(1f, note.getY(), note
						.getY() - 200f);
				AlphaModifier alpha = new AlphaModifier(1f, 1f, 0f,
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, final IEntity pItem) {
								// The detach is deferred to the update thread so the note is not
								// removed from within its own modifier callback.
								engine.runOnUpdateThread(new Runnable() {
									@Override
									public void run() {
										pItem.detachSelf();
									}
								});
							}
						});
				note.registerEntityModifier(moveUp);
				note.registerEntityModifier(alpha);

				RotationModifier rotation1 = new RotationModifier(1f, -45f,
						45f);
				RotationModifier rotation2 = new RotationModifier(1f, 45f,
						-45f);
				Random rd = new Random();
				if (rd.nextInt(2) == 0)
					note.registerEntityModifier(rotation1);
				else
					note.registerEntityModifier(rotation2);

			} catch (Exception e) {
			}
		}

	}

	private void playRecorder(int i) {
		// Empty when the slot was never recorded.
		final String str = getRecorder(i);

		iRec = 0;
		timer = new Timer(0, new Timer.ITimerCallback() {

			@Override
			public void onTick() {
				// Recordings use the format written by setRecorder, for example "3-250-5-450-1": a
				// digit key, then the gap in ms before the next key. The char minus '0' gives
				// the key, so only keys 0 to 9 fit.
				playMusic(str.charAt(iRec) - '0');
				iRec++;
				time = "";

				// Tracing "3-250-5": the first tick plays key 3, skips '3' and '-', collects "250"
				// and stops past the next '-', leaving iRec at 6 and the interval at 0.25 s; the
				// second tick plays 5, iRec reaches 8, no time is read and playback finishes.
				iRec++;
				while (iRec < str.length()) {
					if (str.charAt(iRec) == '-') {
						iRec++;
						break;
					}
					time += str.charAt(iRec);
					iRec++;
				}
				if (time.length() > 0)
					timer.setInterval(Long.valueOf(time) / 1000f);

				// Clearing PLAY_MODE elsewhere unregisters the timer, so no tick follows it. The
				// finish sound plays only when the recording ran to its end.
				if (iRec >= str.length() || !PLAY_MODE) {
					if (iRec >= str.length())
						resourcesManager.finishRecorder.play();
					setPLAY_MODE(false);
					unregisterUpdateHandler(timer);
				}

			}

		});
		// An empty slot switches play mode straight back off.
		if (str.length() > 0)
			registerUpdateHandler(timer);
		else
			setPLAY_MODE(false);
	}

	private String getRecorder(int i) {
		// Slots are stored under keys "my_recorder_0" to "my_recorder_2", with "" as the default.
		return GameActivity.my_recorderSP.getString("my_recorder_"
				+ String.valueOf(i), "");
	}

	/**
	 * Builds the gap-separated string: keys "35" at times 1000 and 1250 give "3-250-5"; an empty
	 * recording stores "". It writes to the current RECORDER_MODE and commit writes synchronously.
	 */
	private void setRecorder() {
		SharedPreferences.Editor editor = GameActivity.my_recorderSP.edit();
		String str = "";
		for (int i = 0; i < my_recorderStr.length(); i++) {
			if (i > 0)
				str = str
						+ "-"
						+ String.valueOf(my_recorderTime.get(i)
								- my_recorderTime.get(i - 1)) + "-";
			str = str + my_recorderStr.charAt(i);
		}
		editor.putString("my_recorder_" + String.valueOf(RECORDER_MODE), str);
		editor.commit();
	}

	private Song getSavedSong() {
		Random r = new Random();
		// Picks uniformly among the first SONG_NUMBER songs, so the song file must supply at least
		// that many entries or get throws.
		randomSong = r.nextInt(SONG_NUMBER);
		return song.get(randomSong);

	}

	private void setBP_MODE(int i) {

		// Any song mode stops playback and recording first.
		if (i != 0) {
			setPLAY_MODE(false);
			setRECORD_MODE(false);
		}
		resourcesManager.switchMode.play();
		for (int j = 0; j < 3; j++)
			bp_btn[j].setCurrentTileIndex(0);
		bp_btn[i].setCurrentTileIndex(1);
		BP_MODE = i;

		// All keys lose their blinking and return to tile 0 before a new mode starts.
		for (int k = 0; k < 8; k++) {
			piano_key[k].clearEntityModifiers();
			piano_key[k].setCurrentTileIndex(0);
		}
		if (i != 0) {
			my_savedSong = getSavedSong();
			// The name bar is detached before being reattached so only one copy is ever on screen;
			// a new random song is chosen on each switch into mode 1 or 2.
			bg_nameSong.detachChild(nameSong);
			this.detachChild(bg_nameSong);
			nameSong = new Text(0, 0, resourcesManager.font_nameSong,
					my_savedSong.name, vbom);
			nameSong.setPosition(
					(bg_nameSong.getWidth() - nameSong.getWidth()) / 2,
					(bg_nameSong.getHeight() - nameSong.getHeight()) / 2);
			bg_nameSong.attachChild(nameSong);
			this.attachChild(bg_nameSong);
			iSaved = 0;
			if (i == 1)
				setLightKey(my_savedSong.note.get(iSaved));
		} else {
			iSaved = 0;
			bg_nameSong.detachChild(nameSong);
			this.detachChild(bg_nameSong);
		}
	}

	/**
	 * The switch sound plays on every call, even when the state does not change.
	 */
	private void setPLAY_MODE(boolean isOn) {
		resourcesManager.switchMode.play();
		if (isOn != PLAY_MODE) {

			// The assignment sets PLAY_MODE and then tests the new value; turning on clears any
			// song mode and recording before starting the selected slot, and turning off
			// unregisters the playback timer.
			if (PLAY_MODE = isOn) {
				bt_play.setCurrentTileIndex(1);
				setBP_MODE(0);
				setRECORD_MODE(false);
				playRecorder(RECORDER_MODE);
			} else {
				bt_play.setCurrentTileIndex(0);
				unregisterUpdateHandler(timer);
			}
		}
	}

	private void setRECORD_MODE(boolean isOn) {
		resourcesManager.switchMode.play();
		// Any call here leaves mode 2, whether recording is being turned on or off.
		if (BP_MODE == 2)
			setBP_MODE(0);
		if (isOn != RECORD_MODE) {
			// Starting clears the buffers so each recording replaces the slot's previous content;
			// stopping saves it.
			if (RECORD_MODE = isOn) {
				bt_record.setCurrentTileIndex(1);
				setPLAY_MODE(false);
				my_recorderTime = new ArrayList<Long>();
				my_recorderStr = "";
			} else {
				bt_record.setCurrentTileIndex(0);
				setRecorder();
			}
		}
	}

	private void loadSongs() {
		// The file alternates a song line and a note line; "ENG" reads the English file and allows
		// 15 songs, any other LAN reads the other file and allows 8. An IOException keeps whatever
		// songs were already read.
		song = new ArrayList<Song>();
		if (GameActivity.LAN.equals("ENG"))
			SONG_NUMBER = 15;
		else
			SONG_NUMBER = 8;
		try {
			BufferedReader r;
			if (GameActivity.LAN.equals("ENG"))
				r = new BufferedReader(new InputStreamReader(
						GameActivity.context.getAssets()
								.open("song_en.txt")));
			else
				r = new BufferedReader(new InputStreamReader(
						GameActivity.context.getAssets()
								.open("song_vi.txt")));

			String mLine = r.readLine();
			while (mLine != null) {
				Song s = new Song(mLine);

				mLine = r.readLine();
				s.setNote(mLine);
				song.add(s);

				mLine = r.readLine();
			}

			r.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Both alpha modifiers hold alpha at 1 and serve only as delays: after 0.3 s the key shows
	 * tile 2 and after a further 0.6 s tile 0, looping every 0.9 s until clearEntityModifiers is
	 * called.
	 */
	private void setLightKey(final int index) {
		AlphaModifier blink = new AlphaModifier(0.3f, 1f, 1f,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						piano_key[index].setCurrentTileIndex(2);
					}
				});
		AlphaModifier blink2 = new AlphaModifier(0.6f, 1f, 1f,
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						piano_key[index].setCurrentTileIndex(0);
					}
				});

		piano_key[index].registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(blink, blink2)));
	}

	@Override
	public boolean onSceneTouchEvent(Scene arg0, TouchEvent touch) {
		int pID = touch.getPointerID();
		// Touches are ignored during playback and for any pointer beyond the second.
		if (!PLAY_MODE && pID <= 1) {
			if (touch.isActionDown()) {
				if (touch.getY() >= 240
						&& (touch.getX() >= 0 && touch.getX() <= GameActivity.CAMERA_WIDTH)) {
					// Keys are found by x / 100, clamped to 0 to 7; for example x = 850 gives 8,
					// which becomes key 7.
					piano_key_cur[pID] = (int) touch.getX() / 100;
					if (piano_key_cur[pID] > 7)
						piano_key_cur[pID] = 7;
					if (piano_key_cur[pID] < 0)
						piano_key_cur[pID] = 0;
					piano_key[piano_key_cur[pID]].setCurrentTileIndex(1);
					playMusic(piano_key_cur[pID]);
				}
			}

			if (touch.isActionMove()) {
				// Sliding off screen sideways only dims the key and keeps piano_key_cur, so coming
				// back onto the same key does not replay it.
				if (touch.getX() >= GameActivity.CAMERA_WIDTH || touch.getX() < 0) {
					if (piano_key_cur[pID] >= 0)
						piano_key[piano_key_cur[pID]].setCurrentTileIndex(0);
				} else if (touch.getY() >= 240) {

					// A finger that slid down into the keyboard area plays the key it enters, and
					// sliding onto a different key releases the old one and plays the new one.
					if (piano_key_cur[pID] < 0) {
						piano_key_cur[pID] = (int) touch.getX() / 100;
						if (piano_key_cur[pID] > 7)
							piano_key_cur[pID] = 7;
						if (piano_key_cur[pID] < 0)
							piano_key_cur[pID] = 0;
						piano_key[piano_key_cur[pID]].setCurrentTileIndex(1);
						playMusic(piano_key_cur[pID]);

					} else if (piano_key_cur[pID] != (int) touch.getX() / 100) {

						if (piano_key_cur[pID] >= 0 && piano_key_cur[pID] < 8)
							piano_key[piano_key_cur[pID]]
									.setCurrentTileIndex(0);

						piano_key_cur[pID] = (int) touch.getX() / 100;
						if (piano_key_cur[pID] > 7)
							piano_key_cur[pID] = 7;
						if (piano_key_cur[pID] < 0)
							piano_key_cur[pID] = 0;
						piano_key[piano_key_cur[pID]].setCurrentTileIndex(1);
						playMusic(piano_key_cur[pID]);

					}
				} else {
					// Sliding above y 240 releases the key so that returning plays it again.
					if (piano_key_cur[pID] >= 0 && piano_key_cur[pID] < 8)
						piano_key[piano_key_cur[pID]].setCurrentTileIndex(0);
					piano_key_cur[pID] = -1;

				}
			}
			if (touch.isActionUp()) {
				if (piano_key_cur[pID] >= 0 && piano_key_cur[pID] < 8) {
					piano_key[piano_key_cur[pID]].setCurrentTileIndex(0);
					piano_key_cur[pID] = -1;
				}
			}
		}
		// Always false, so scene touches are never reported as handled.
		return false;
	}
}
