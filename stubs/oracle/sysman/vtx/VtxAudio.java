// Stands in for the console libraries' sound player: plays a sound file once, or over and over
// until stopped. Without a sound device (or file) it stays silent.
package oracle.sysman.vtx;

import java.net.URL;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class VtxAudio
{
  private static Clip s_continuous;

  public static void play(URL audio)
  {
    Clip clip = open(audio);
    if (clip != null)
      clip.start();
  }

  public static synchronized void playAudioContinuous(URL audio)
  {
    stopAudioContinuous();
    s_continuous = open(audio);
    if (s_continuous != null)
      s_continuous.loop(Clip.LOOP_CONTINUOUSLY);
  }

  public static synchronized void stopAudioContinuous()
  {
    if (s_continuous != null)
    {
      s_continuous.stop();
      s_continuous.close();
      s_continuous = null;
    }
  }

  private static Clip open(URL audio)
  {
    if (audio == null)
      return null;
    try
    {
      Clip clip = AudioSystem.getClip();
      clip.open(AudioSystem.getAudioInputStream(audio));
      return clip;
    }
    catch (Exception e)
    {
      return null;
    }
    catch (LinkageError e)
    {
      return null;
    }
  }
}
