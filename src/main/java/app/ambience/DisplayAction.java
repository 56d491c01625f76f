package app.ambience;

import app.playback.AudioMixer;
import app.playback.MixController;

import java.util.Arrays;
import java.util.Locale;

public final class DisplayAction implements i2.c_2 {
    public final int variant;

    public DisplayAction(int i) {
        this.variant = i;
    }

    @Override // i2.c_2
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0: {
                SoundDef it = (SoundDef) obj;
                j2.h_2.e(it, "it");
                return it.id;
            }
            case 1: {
                k.p_2 animatedContentScope = (k.p_2) obj;
                j2.h_2.e(animatedContentScope, "$this$AnimatedContent");
                k.F_2 enter = k.B_2.a(null, 3);
                l.J_2 spec = l.e_2.i(400.0f, null, 5);
                k.N_2 transitionData = new k.N_2(new k.H_2(0.0f, spec), null, false, null, 62);
                k.G_2 exit = new k.G_2(transitionData);
                return new k.w_2(enter, exit);
            }
            case 2: {
                W1.g_2 entry = (W1.g_2) obj;
                j2.h_2.e(entry, "<destruct>");
                String str = (String) entry.e;
                float value = ((Number) entry.f).floatValue();
                Object[] args = {e0.c_2.u(value, 0.0f, 1.0f)};
                Locale US = Locale.US;
                return str + '=' + String.format(US, "%.3f", Arrays.copyOf(args, 1));
            }
            default: {
                Float f = (Float) obj;
                float volume = f;
                MixController.volumeState.setValue(f);
                AudioMixer mixState = MixController.mixState;
                if (mixState != null) {
                    mixState.volumeScale = volume;
                }
                MixController.scheduleUpdate();
                return W1.m_2.a;
            }
        }
    }
}
