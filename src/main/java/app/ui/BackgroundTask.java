/*
 * Runs one of several small jobs as a Runnable. The run switch picks the job by taskId and casts
 * target to the type that job needs, so the pair given to the constructor must match. The jobs
 * cover a delayed ripple release, draining queued keyboard commands, diffing semantics text for
 * capture, showing the soft keyboard, loading emoji font metadata, lifecycle pause and stop, audio
 * mixing and looped decoding, hover-exit delivery and semantics checks. Most jobs change fields of
 * their target and clear a pending flag or runnable. The two audio jobs instead loop until their
 * target's running or stopped flag ends them.
 */
package app.ui;

import activity.DrawnExecutor;
import actions.IndexedTask;
import app.ambience.ResetAction;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;
import android.os.SystemClock;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import capture.CaptureTracker;
import kotlin.collections.CollectionsKt;
import com.zenvatia.app.playback.PlaybackService;
import com.google.android.gms.internal.play_billing.u0_2;
import compat.CompatImpl;
import emoji.EmojiMetadata;
import emoji.FontMetadataLoader;
import exec.SerialExecutor;
import fonts.FontInfo;
import hashing.IntObjectTable;
import ime.KeyboardController;
import input.InputMethodBridge;
import input.InputSupport;
import input.KeyboardCommand;
import input.KeyboardSession;
import io.BufferLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import listeners.ListenerGroup;
import kotlin.ranges.RangesKt;
import platform.AccessibilityBridge;
import platform.ComposeHostView;
import platform.NodeEntry;
import platform.SemanticsSnapshot;
import app.playback.AssetStreamSource;
import app.playback.AudioDecoder;
import app.playback.AudioMixer;
import app.playback.MixController;
import app.playback.MixerVoice;
import provider.FontFetcher;
import richtext.StyledText;
import semantics.NodeConfig;
import semantics.NodeProperties;
import semantics.PropertyKey;
import semantics.UiNode;
import tracing.TraceState;
import typeface.TypefaceSupport;
import updates.DeferredUpdate;
import util.ComposableHelper;
import vector.CommandVector;
import work.WorkDispatcher;

import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;

public final class BackgroundTask implements Runnable {
   /**
    * The object each job works on. run casts it to that job's type, so a target that does not
    * match taskId fails with ClassCastException.
    */
   public final Object target;
   /**
    * Selects the branch of run. Values outside 0 to 13 fall to the default branch, which schedules
    * work on a dispatcher.
    */
   public final int taskId;

   public BackgroundTask(int taskId, Object target) {
      this.taskId = taskId;
      this.target = target;
   }

   /**
    * Each pass mixes every active voice into one interleaved stereo block of 960 frames and writes
    * it to the mixer's track. Once running turns false, it closes all sources and releases the
    * track. In this method voices are only touched under mixer.lock, and waiting on that lock is
    * how the loop sleeps while silent.
    */
   private final void runAudioLoop() {
      try {
         AudioMixer mixer = (AudioMixer)this.target;
         // Raises the thread priority before allocating the buffers. Both buffers are reused for
         // every block, so the loop allocates nothing per pass.
         Process.setThreadPriority(-19);
         // 1920 floats hold 960 frames of interleaved left and right samples, matching the
         // 960-frame loops below.
         float[] mix = new float[1920];
         float[] voiceBuffer = new float[1920];

         while(mixer.running) {
            // When paused is false and the envelope has fallen to silence, the track is paused
            // once. The thread then waits on the lock until paused turns true or running turns
            // false. The continue releases the monitor and re-checks the loop condition.
            if(!mixer.paused && mixer.lastGain <= 0.0005F) {
               // fadeOnStop records whether the track is playing, so the pause here and the play
               // below each run once per transition.
               if(mixer.fadeOnStop) {
                  mixer.track.pause();
                  mixer.fadeOnStop = false;
               }

               synchronized(mixer.lock) {
                  while(mixer.running && !mixer.paused) {
                     mixer.lock.wait();
                  }
                  continue;
               }
            }

            if(!mixer.fadeOnStop) {
               mixer.track.play();
               mixer.fadeOnStop = true;
            }

            // The mix is cleared each block because every voice is added into it.
            Arrays.fill(mix, 0.0F);
            synchronized(mixer.lock) {
               Iterator voices = mixer.voices.values().iterator();

               while(voices.hasNext()) {
                  MixerVoice voice = (MixerVoice)voices.next();
                  // A fading voice is dropped only after its gain ramp reaches near zero. Removal
                  // goes through the iterator, so the map can shrink while it is being walked.
                  if(voice.fadingOut && voice.gain <= 0.0005F) {
                     voice.source.close();
                     voices.remove();
                     continue;
                  }

                  voice.source.read(voiceBuffer);
                  float startGain = voice.gain;
                  // The gain moves toward the target volume by at most 0.15 per block. For
                  // example, from gain 0 to volume 1.0 it goes 0.15, 0.30, … 0.90, then 1.0 on the
                  // seventh block, so a change is spread over several blocks.
                  float endGain = RangesKt.coerceIn(voice.volume - startGain, -0.15F, 0.15F) + startGain;

                  // Ramps the voice gain linearly across the 960 stereo frames of this block.
                  for(int frame = 0; frame < 960; ++frame) {
                     float frameGain = (endGain - startGain) * frame / 960 + startGain;
                     int left = frame * 2;
                     mix[left] = voiceBuffer[left] * frameGain + mix[left];
                     int right = left + 1;
                     mix[right] = voiceBuffer[right] * frameGain + mix[right];
                  }

                  voice.gain = endGain;
               }
            }

            // The envelope lastGain rises by 0.08 per block while paused is true and falls by 0.08
            // while it is false. A full fade either way therefore takes 13 blocks (0.08 × 13 =
            // 1.04, clamped to the range).
            float previousEnvelope = mixer.lastGain;
            float timerStart = 1.0F;
            if(mixer.paused) {
               mixer.lastGain = Math.min(1.0F, mixer.lastGain + 0.08F);
            } else {
               mixer.lastGain = Math.max(0.0F, mixer.lastGain - 0.08F);
            }

            // A positive lastWriteTime acts as a deadline. The timer gain ramps from
            // fadeGain(remaining) at the block start to fadeGain(remaining - 20) at its end. Once
            // the deadline passes, it is cleared, paused is set false so the envelope fades out,
            // and the callback runs on this thread.
            long deadline = mixer.lastWriteTime;
            float timerEnd;
            if(deadline > 0L) {
               long remaining = deadline - SystemClock.elapsedRealtime();
               timerStart = ComposableHelper.fadeGain(remaining);
               timerEnd = ComposableHelper.fadeGain(remaining - 20);
               if(remaining <= 0L) {
                  mixer.lastWriteTime = 0L;
                  mixer.paused = false;
                  ResetAction callback = mixer.callback;
                  if(callback != null) {
                     callback.invoke();
                  }
               }
            } else {
               timerEnd = 1.0F;
            }

            float previousVolume = mixer.smoothedVolume;
            // Volume follows volumeScale by at most 0.1 per block. For example, from 0.2 to 0.9 it
            // steps 0.3, 0.4, … and reaches 0.9 on the seventh block.
            float volume = mixer.smoothedVolume = RangesKt.coerceIn(mixer.volumeScale - previousVolume, -0.1F, 0.1F) + previousVolume;

            // Each frame's gain is the product of three linear ramps (timer, envelope and volume),
            // each taken between its start and end value for this block at position frame/960.
            // This keeps the gain continuous across block boundaries.
            for(int frame = 0; frame < 960; ++frame) {
               float position = (float)frame / 960;
               float frameGain = ((timerEnd - timerStart) * position + timerStart) * (((mixer.lastGain - previousEnvelope) * position + previousEnvelope) * ((volume - previousVolume) * position + previousVolume));
               int sampleIndex = frame * 2;
               // Samples above 0.85 are soft-clipped with a tanh knee.
               float sample = mix[sampleIndex] * frameGain;
               float magnitude = Math.abs(sample);
               // Above the knee a magnitude m maps to 0.85 + 0.15·tanh((m − 0.85)/0.15), which
               // stays below 1.0. For m = 1.0 that is about 0.85 + 0.15·0.762 ≈ 0.964, and signum
               // restores the sign.
               if(!(magnitude <= 0.85F)) {
                  sample = Math.signum(sample) * ((float)Math.tanh((magnitude - 0.85F) / 0.14999998F) * 0.14999998F + 0.85F);
               }

               mix[sampleIndex] = sample;
               ++sampleIndex;
               // The right channel gets the same gain and the same knee as the left.
               float nextSample = mix[sampleIndex] * frameGain;
               float nextMagnitude = Math.abs(nextSample);
               if(!(nextMagnitude <= 0.85F)) {
                  nextSample = Math.signum(nextSample) * ((float)Math.tanh((nextMagnitude - 0.85F) / 0.14999998F) * 0.14999998F + 0.85F);
               }

               mix[sampleIndex] = nextSample;
            }

            mixer.track.write(mix, 0, mix.length, 0);
         }

         // After running turns false, the remaining voice sources are closed and the map is
         // emptied under the lock. Only then is the track stopped and released.
         synchronized(mixer.lock) {
            Collection voices = mixer.voices.values();

            for(MixerVoice voice : (Collection<MixerVoice>)voices) {
               voice.source.close();
            }

            mixer.voices.clear();
         }

         // A failure in stop() is kept as a failed Result so that release() still runs.
         try {
            mixer.track.stop();
         } catch (Throwable failure) {
            ResultKt.createFailure(failure);
         }

         mixer.track.release();
      } catch (Throwable thrown) {
         // Any failure, including an interruption of wait, is rethrown unchanged. sneakyThrow
         // never returns, so this throw only marks the end of the path.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void run() {
      switch(this.taskId) {
      case 0:
         // Posted by RippleView for a delayed release. It clears the drawable state and the view's
         // pending runnable.
         RippleView.resetPressedState((RippleView)this.target);
         return;
      case 1: {
         // Drains the queued keyboard commands into two decisions: startInput (start or stop
         // input) and showKeyboard (show or hide). The last relevant command wins for each.
         KeyboardSession session = (KeyboardSession)this.target;
         Boolean startInput = null;
         session.pendingFrame = null;
         CommandVector commands = session.commands;
         int size = commands.size;
         Boolean showKeyboard;
         if(size > 0) {
            Object[] content = commands.content;
            showKeyboard = null;
            int index = 0;

            do {
               KeyboardCommand command = (KeyboardCommand)content[index];
               int ordinal = command.ordinal();
               if(ordinal != 0) {
                  if(ordinal != 1) {
                     // Ordinal 0 sets both decisions true and ordinal 1 sets both false. Ordinals
                     // 2 and 3 set only showKeyboard, and are ignored while the latest start or
                     // stop was a stop; for example, [ordinal 1, ShowKeyboard] ends with
                     // showKeyboard false. Other ordinals are skipped, and continue in a do-while
                     // still advances index.
                     if(ordinal != 2 && ordinal != 3 || Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                        continue;
                     }

                     showKeyboard = command == KeyboardCommand.ShowKeyboard;
                     continue;
                  }

                  startInput = Boolean.FALSE;
               } else {
                  startInput = Boolean.TRUE;
               }

               showKeyboard = startInput;
            } while(++index < size);
         } else {
            showKeyboard = null;
         }

         // The queue is emptied before acting, so each command is applied once.
         commands.clear();
         // Input is restarted before showing or hiding when the batch started input, and after it
         // when the batch stopped input. With neither command in the batch, no restart happens.
         boolean restart = Intrinsics.areEqual(startInput, Boolean.TRUE);
         InputMethodBridge bridge = session.bridge;
         if(restart) {
            ((InputMethodManager)((Lazy)bridge.inputMethodManager).getValue()).restartInput((View)bridge.view);
         }

         if(showKeyboard != null) {
            if(showKeyboard) {
               ((KeyboardController)((KeyboardController)bridge.controller).delegate).show();
            } else {
               ((KeyboardController)((KeyboardController)bridge.controller).delegate).hide();
            }
         }

         if(Intrinsics.areEqual(startInput, Boolean.FALSE)) {
            ((InputMethodManager)((Lazy)bridge.inputMethodManager).getValue()).restartInput((View)bridge.view);
         }

         return;
      }
      case 2: {
         // Compares each current semantics node's text with the snapshot from the previous pass
         // and reports changes through notifyTextChanged. It then replaces the snapshots with the
         // current nodes, so the next pass diffs against this one. Nothing runs, and
         // pendingChanges stays as it was, when the tracker is disabled.
         CaptureTracker tracker = (CaptureTracker)this.target;
         if(tracker.isEnabled()) {
            ComposeHostView hostView = tracker.hostView;
            // Layout is forced first so the semantics tree reflects the latest state before the
            // diff.
            hostView.measureAndLayout(true);
            tracker.checkAddedNodes(hostView.getSemanticsOwner().rootNode(), tracker.previousRoot);
            tracker.checkRemovedNodes(hostView.getSemanticsOwner().rootNode(), tracker.previousRoot);
            IntObjectTable currentNodes = tracker.currentNodes();
            int[] keys = currentNodes.keys;
            long[] metadata = currentNodes.metadata;
            // lastGroup is the last metadata word to scan. With fewer than two words it is
            // negative and the scan is skipped.
            int lastGroup = metadata.length - 2;
            IntObjectTable previousNodes = tracker.previousNodes;
            // Walks the occupied slots of the open-addressing table, eight slots per metadata word.
            if(lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long word = metadata[group];
                  // A word is skipped when each of its eight bytes has the top bit set and the
                  // lowest bit clear. No such byte has the clear top bit that marks an occupied
                  // slot below.
                  if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // slots is 8 for every word before lastGroup and 7 for lastGroup itself. With
                     // group == lastGroup, ~0 >>> 31 is 1. With group < lastGroup the difference
                     // is negative, its complement is non-negative, and the shift gives 0.
                     int slots = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        // After each slot the low byte is tested and the word is shifted right by
                        // 8, so slot i reads byte i. A value below 128 marks an occupied slot
                        // whose key is at group × 8 + slot.
                        if((word & 0xffL) < 128L) {
                           int key = keys[(group << 3) + slot];
                           SemanticsSnapshot previous = (SemanticsSnapshot)previousNodes.get(key);
                           NodeEntry entry = (NodeEntry)currentNodes.get(key);
                           UiNode node;
                           if(entry != null) {
                              node = entry.node;
                           } else {
                              node = null;
                           }

                           // A key with no entry or no node ends the pass with an exception,
                           // before any report for that node.
                           if(node == null) {
                              u0_2.M("no value for specified key");
                              throw null;
                           }

                           NodeConfig config = node.config;
                           int id = node.id;
                           LinkedHashMap entries = config.entries;
                           // A node absent from the previous snapshot reports its text
                           // unconditionally. The string is the first StyledText of its text list,
                           // or "null" when the list is missing or empty, because String.valueOf
                           // turns null into that.
                           if(previous == null) {
                              for(Map.Entry property : (Iterable<Map.Entry>)config) {
                                 Object propertyKey = property.getKey();
                                 PropertyKey textKey = NodeProperties.text;
                                 if(Intrinsics.areEqual(propertyKey, textKey)) {
                                    Object value = entries.get(textKey);
                                    if(value == null) {
                                       value = null;
                                    }

                                    List texts = (List)value;
                                    tracker.notifyTextChanged(String.valueOf(texts != null ? (StyledText)CollectionsKt.firstOrNull(texts) : null), id);
                                 }
                              }
                           } else {
                              for(Map.Entry property : (Iterable<Map.Entry>)config) {
                                 PropertyKey propertyKey = (PropertyKey)property.getKey();
                                 PropertyKey textKey = NodeProperties.text;
                                 if(Intrinsics.areEqual(propertyKey, textKey)) {
                                    Object oldValue = previous.config.entries.get(textKey);
                                    if(oldValue == null) {
                                       oldValue = null;
                                    }

                                    List oldTexts = (List)oldValue;
                                    StyledText oldText = oldTexts != null ? (StyledText)CollectionsKt.firstOrNull(oldTexts) : null;
                                    Object newValue = entries.get(textKey);
                                    if(newValue == null) {
                                       newValue = null;
                                    }

                                    List newTexts = (List)newValue;
                                    StyledText newText;
                                    if(newTexts != null) {
                                       newText = (StyledText)CollectionsKt.firstOrNull(newTexts);
                                    } else {
                                       newText = null;
                                    }

                                    // A node already in the snapshot reports only when its first
                                    // text item differs from the snapshot's. Changes to later
                                    // items in the list go unseen.
                                    if(!Intrinsics.areEqual(oldText, newText)) {
                                       tracker.notifyTextChanged(String.valueOf(newText), id);
                                    }
                                 }
                              }
                           }
                        }

                        word >>= 8;
                     }

                     // A short final word ends the scan. The group check below ends it when that
                     // last word was skipped.
                     if(slots != 8) {
                        break;
                     }
                  }

                  if(group == lastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            // previousNodes is refilled from a fresh currentNodes() result, each entry wrapping
            // its node together with the current node table.
            previousNodes.clear();
            IntObjectTable latestNodes = tracker.currentNodes();
            int[] latestKeys = latestNodes.keys;
            Object[] latestValues = latestNodes.values;
            long[] latestMetadata = latestNodes.metadata;
            int latestLastGroup = latestMetadata.length - 2;
            if(latestLastGroup >= 0) {
               int group = 0;

               while(true) {
                  long word = latestMetadata[group];
                  if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     int slots = 8 - (~(group - latestLastGroup) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        if((word & 0xffL) < 128L) {
                           int slotIndex = (group << 3) + slot;
                           int key = latestKeys[slotIndex];
                           NodeEntry entry = (NodeEntry)latestValues[slotIndex];
                           previousNodes.put(key, new SemanticsSnapshot(entry.node, tracker.currentNodes()));
                        }

                        word >>= 8;
                     }

                     if(slots != 8) {
                        break;
                     }
                  }

                  if(group == latestLastGroup) {
                     break;
                  }

                  ++group;
               }
            }

            // previousRoot and pendingChanges are updated only at the end, so an exception above
            // leaves pendingChanges unchanged.
            tracker.previousRoot = new SemanticsSnapshot(hostView.getSemanticsOwner().rootNode(), tracker.currentNodes());
            tracker.pendingChanges = false;
         }

         return;
      }
      case 3: {
         // Shows the soft keyboard for the target view through the input method service.
         View view = (View)this.target;
         ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
         return;
      }
      case 4: {
         // Loads emoji metadata from a fetched font and hands it to loader.callback. Any failure
         // reaches onFailed, including a non-zero result code, an unopenable file or an exception
         // thrown by onLoaded itself. cleanUp runs on both paths.
         FontMetadataLoader loader = (FontMetadataLoader)this.target;
         synchronized(loader.lock) {
            // With no callback registered, the fetch is skipped entirely.
            if(loader.callback == null) {
               return;
            }
         }

         try {
            FontInfo font = loader.fetchFont();
            int resultCode = font.resultCode;
            if(resultCode == 2) {
               synchronized(loader.lock) {
               }
            }

            // A result code other than 0 becomes an exception, which the outer catch reports
            // through onFailed.
            if(resultCode != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            EmojiMetadata emojiMetadata;
            // Each inner traced stage ends its own section before rethrowing, and the outer catch
            // ends the enclosing section.
            try {
               int traceMarker = TraceState.marker;
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               FontFetcher fetcher = loader.fontFetcher;
               Context context = loader.context;
               fetcher.getClass();
               FontInfo[] fonts = new FontInfo[]{font};
               CompatImpl impl = TypefaceSupport.impl;
               CompatImpl.beginTrace("TypefaceCompat.createFromFontInfo");
               Typeface typeface;
               try {
                  typeface = TypefaceSupport.impl.createTypeface(context, fonts);
               } catch (Throwable typefaceFailure) {
                  Trace.endSection();
                  throw typefaceFailure;
               }

               Trace.endSection();
               MappedByteBuffer buffer = BufferLoader.mapFile(loader.context, font.uri);
               // Both the typeface and the mapped file are required; if either is missing, the
               // load fails.
               if(buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  emojiMetadata = new EmojiMetadata(typeface, u0_2.C(buffer));
               } catch (Throwable metadataFailure) {
                  int createMarker = TraceState.marker;
                  Trace.endSection();
                  throw metadataFailure;
               }

               Trace.endSection();
            } catch (Throwable buildFailure) {
               int buildMarker = TraceState.marker;
               Trace.endSection();
               throw buildFailure;
            }

            Trace.endSection();
            // The callback is read again under the lock at delivery, so one cleared during the
            // fetch is not called.
            synchronized(loader.lock) {
               CompatImpl callback = loader.callback;
               if(callback != null) {
                  callback.onLoaded(emojiMetadata);
               }
            }

            loader.cleanUp();
            return;
         } catch (Throwable failure) {
            synchronized(loader.lock) {
               CompatImpl callback = loader.callback;
               if(callback != null) {
                  callback.onFailed(failure);
               }
            }

            loader.cleanUp();
            return;
         }
      }
      case 5: {
         Iterator listeners = ((ListenerGroup)this.target).listeners.iterator();
         if(listeners.hasNext()) {
            InputSupport.consume(listeners.next());
            throw null;
         }

         return;
      }
      case 6: {
         // When f is zero, sets g and dispatches ON_PAUSE. When e is zero and g is set (here or
         // earlier), dispatches ON_STOP and sets h.
         androidx.lifecycle.D_2 owner = (androidx.lifecycle.D_2)this.target;
         int resumed = owner.f;
         LifecycleRegistry registry = owner.j;
         if(resumed == 0) {
            owner.g = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if(owner.e == 0 && owner.g) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.h = true;
         }

         return;
      }
      case 7: {
         DrawnExecutor executor = (DrawnExecutor)this.target;
         // The runnable is cleared only after it returns, so an exception leaves it in place.
         Runnable pending = executor.pendingRunnable;
         if(pending != null) {
            pending.run();
            executor.pendingRunnable = null;
         }

         return;
      }
      case 8:
         DeferredUpdate.flush((DeferredUpdate)this.target);
         return;
      case 9:
         this.runAudioLoop();
         return;
      case 10: {
         // Stops the service only when the mix controller reports nothing playing.
         int startMode = PlaybackService.startMode;
         MixController controller = MixController.INSTANCE;
         if(!MixController.isPlaying()) {
            ((PlaybackService)this.target).stopSelf();
         }

         return;
      }
      case 11: {
         // Decodes the stream in a loop until it is stopped, converts samples to floats, holds
         // back the newest keepSamples and enqueues everything older. At end of file the decoder
         // rewinds. The held-back samples become a tail that is crossfaded into the start of the
         // next pass, blending the loop point.
         AssetStreamSource stream = (AssetStreamSource)this.target;
         // keepSamples is 240 frames of interleaved samples, for example 480 for stereo.
         int keepSamples = stream.channelCount * 240;
         float[] pending = new float[0];
         float[] tail = new float[0];
         int fadeRemaining = 0;

         // Any exception ends the loop without a report, and samples still pending are dropped.
         try {
            while(!stream.stopped) {
               short[] chunk = stream.decoder.readChunk();
               if(chunk == null) {
                  // End of the file: rewind and crossfade the old tail into the new start.
                  float[] empty = new float[0];
                  // fadeRemaining starts at the length of the held-back samples. That tail is
                  // never enqueued on its own and is heard only through the crossfade.
                  fadeRemaining = pending.length;
                  AudioDecoder decoder = stream.decoder;
                  decoder.codec.flush();
                  decoder.extractor.seekTo(0L, 0);
                  decoder.inputEnded = false;
                  decoder.outputEnded = false;
                  tail = pending;
                  pending = empty;
                  continue;
               }

               int length = chunk.length;
               float[] samples = new float[length];

               for(int i = 0; i < length; ++i) {
                  // Scales 16-bit samples by 1/32768 into [-1, 1): -32768 becomes -1.0 and 32767
                  // about 0.99997.
                  samples[i] = chunk[i] * 3.0517578e-05F;
               }

               // Equal-power crossfade: the new sample is weighted by the sine and the tail sample
               // by the cosine of an angle that runs from 0 to π/2 across the tail. At the
               // midpoint both weights are about 0.707. A tail longer than one chunk continues
               // into later chunks through offset and fadeRemaining.
               if(fadeRemaining > 0 && tail.length != 0) {
                  int count = Math.min(fadeRemaining, length);
                  int offset = tail.length - fadeRemaining;

                  for(int i = 0; i < count; ++i) {
                     int tailIndex = offset + i;
                     float angle = (float)tailIndex / tail.length * 1.5707964F;
                     float tailSample = tail[tailIndex];
                     double radians = angle;
                     float fadedTail = tailSample * (float)Math.cos(radians);
                     samples[i] = samples[i] * (float)Math.sin(radians) + fadedTail;
                  }

                  fadeRemaining -= count;
               }

               if(pending.length == 0) {
                  pending = samples;
               } else {
                  int oldLength = pending.length;
                  pending = Arrays.copyOf(pending, oldLength + length);
                  System.arraycopy(samples, 0, pending, oldLength, length);
               }

               // Whatever exceeds keepSamples is passed to enqueue with the count excess, and only
               // the newest keepSamples stay pending. For example, 480 held plus a 2048-sample
               // chunk gives 2528, so excess is 2048 and the last 480 are kept.
               int excess = pending.length - keepSamples;
               if(excess > 0) {
                  stream.enqueue(pending, excess);
                  int total = pending.length;
                  kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(total, pending.length);
                  pending = Arrays.copyOfRange(pending, excess, total);
               }
            }
         } catch (Throwable ignored) {
         }

         return;
      }
      case 12: {
         ComposeHostView hostView = (ComposeHostView)this.target;
         // The scheduled flag is cleared first. The stored event must still be a hover exit, or an
         // IllegalStateException is thrown before anything is sent.
         hostView.hoverExitScheduled = false;
         MotionEvent hoverExit = hostView.hoverExitEvent;
         if(hoverExit.getActionMasked() != 10) {
            throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
         }

         hostView.sendMotionEvent(hoverExit);
         return;
      }
      case 13: {
         AccessibilityBridge bridge = (AccessibilityBridge)this.target;
         // Layout runs before the semantics check so the check sees the laid-out tree.
         // semanticsCheckPending is cleared only after both steps finish, so an exception leaves
         // it set.
         Trace.beginSection("measureAndLayout");
         try {
            bridge.hostView.measureAndLayout(true);
         } finally {
            Trace.endSection();
         }

         Trace.beginSection("checkForSemanticsChanges");
         try {
            bridge.checkForSemanticsChanges();
         } finally {
            Trace.endSection();
         }

         bridge.semanticsCheckPending = false;
         return;
      }
      default: {
         WorkDispatcher dispatcher = (WorkDispatcher)this.target;
         // Schedules an IndexedTask with id 5 on the dispatcher's serial executor instead of doing
         // any work here.
         IndexedTask task = new IndexedTask(5, dispatcher);
         ((SerialExecutor)dispatcher.executor).execute(task);
         return;
      }
      }
   }

   // Rethrows checked exceptions, such as the one from wait(), without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
