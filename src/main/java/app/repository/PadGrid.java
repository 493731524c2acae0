package app.repository;

public final class PadGrid {
  public final boolean[][] pads; // 32*24的二维数组，按pad和beat索引
  public int bpm;                // 每分钟节拍数
  /** The looper screen reads pads under this name. */
  public final boolean[][] enabled;

  public PadGrid() {
    // All cells start false; indexed as pads[padId][beatId].
    pads = new boolean[32][24];
    enabled = pads;
  }
}
