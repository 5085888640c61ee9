package game3;

public final class Enemy extends SpriteList {
   private long frameTime;
   public static MapData[] animations;
   public boolean active;
   public int posX;
   public int posY;
   public int typeId;
   public short depth;
   public int index;
   public int angle;
   public int minSize;
   private byte animFrame;
   public boolean animating;
   private Actor owner;
   private Enemy parent;
   public short cycleLength;
   public boolean highlighted;
   private int frameCounter;
   public boolean boss;
   public int direction2 = constants74[0];
   private int animIndex;
   public boolean enabled;
   private byte actionCode;
   private boolean active2;
   public boolean animated;
   public int currentValue;
   public int state;
   public static SyncList allEnemies;
   public boolean blended;
   public static Actor activeGroup;
   private boolean dirty;
   public short badgeType;
   private static int[] constants74;

   public final void render(ScaledGraphics gd) {
      try {
         if(animations[this.typeId].kind == constants74[46]) {
            this.direction2 = constants74[1];
         }
      } catch (Exception ignored) {
         ;
      }

      if(this.canMove()) {
         int count = this.posY;
         if(this.typeId == constants74[114] || this.typeId == constants74[115] || this.typeId == constants74[116] || this.typeId == constants74[117]) {
            this.animFrame += constants74[0];
            if(this.animFrame > Actor.buffer.length - constants74[0]) {
               this.animFrame = (byte)constants74[1];
            }
         }

         if(this.animFrame >= 0) {
            count += Actor.buffer[this.animFrame];
         }

         MapData amb = animations[this.typeId];
         if(!this.animating) {
            if(this.minSize == 0) {
               this.minSize = ScaledGraphics.getImageWidth(amb.images[constants74[1]]);
            }

            if(this.index == 0) {
               this.index = ScaledGraphics.getImageHeight(amb.images[constants74[1]]);
            }
         } else {
            this.minSize = constants74[63];
            this.index = constants74[63];
         }

         this.drawLayer(gd, this.posX, count, constants74[1]);

         try {
            int typeFinal;
            if(this.direction2 > 0) {
               typeFinal = constants74[1];
            } else {
               typeFinal = constants74[2];
            }

            if(this.typeId == constants74[118]) {
               typeFinal = constants74[1];
            }

            if(this.typeId != constants74[14] && this.typeId != constants74[15] || this.state != constants74[0]) {
               int k;
               if(this.animating) {
                  if(this.getFrame().sprites != null) {
                     if(this.typeId < constants74[113]) {
                        TileData tiles = this.getFrame().sprites[this.animIndex];

                        for(k = constants74[1]; k < tiles.indexShorts.length; ++k) {
                           Rect cell = this.getFrame().objects[tiles.indexBytes[k]];
                           if(this.direction2 > 0) {
                              gd.drawImageRegion(this.getFrame().images[constants74[1]], cell.x, cell.y, cell.width, cell.height, constants74[1], this.posX + tiles.indexShorts[k], count + tiles.tileShorts[k] - constants74[0], constants74[52]);
                           } else {
                              gd.drawImageRegion(this.getFrame().images[constants74[1]], cell.x, cell.y, cell.width, cell.height, constants74[2], this.posX - tiles.indexShorts[k], count + tiles.tileShorts[k] - constants74[0], constants74[47]);
                           }
                        }
                     } else {
                        try {
                           if(GameScreen2.frameCounter % constants74[2] == 0 && this.state != constants74[13]) {
                              this.frameCounter += constants74[0];
                              if(this.frameCounter > this.getFrame().data.length - constants74[0]) {
                                 this.frameCounter = constants74[1];
                              }

                              this.animIndex = this.getFrame().data[this.frameCounter];
                           }

                           TileData tiles = this.getFrame().sprites[this.animIndex];

                           for(k = constants74[1]; k < tiles.indexShorts.length; ++k) {
                              if(tiles.tileBytes[k] != 0) {
                                 Rect cell = this.getFrame().objects[tiles.indexBytes[k]];
                                 int srcX = cell.x;
                                 int srcY = cell.y;
                                 int srcW = cell.width;
                                 int srcH = cell.height;
                                 int indexX = tiles.indexShorts[k];
                                 int indexY = tiles.tileShorts[k];
                                 // clip the source rectangle to the sheet image
                                 if(srcX > this.getFrame().images[constants74[1]].getWidth()) {
                                    srcX = constants74[1];
                                 }

                                 if(srcY > this.getFrame().images[constants74[1]].getHeight()) {
                                    srcY = constants74[1];
                                 }

                                 if(srcX + srcW > this.getFrame().images[constants74[1]].getWidth()) {
                                    srcW = this.getFrame().images[constants74[1]].getWidth() - srcX;
                                 }

                                 if(srcY + srcH > this.getFrame().images[constants74[1]].getHeight()) {
                                    srcH = this.getFrame().images[constants74[1]].getHeight() - srcY;
                                 }

                                 int flip = tiles.paletteBytes[k] == constants74[0]?constants74[2]:constants74[1];
                                 // mirror the cell when facing the other way
                                 if(this.direction2 == constants74[0]) {
                                    if(flip == constants74[2]) {
                                       flip = constants74[1];
                                       indexX += srcW;
                                    } else {
                                       flip = constants74[2];
                                       indexX = -(indexX + srcW);
                                    }
                                 }

                                 gd.drawImageRegion(this.getFrame().images[constants74[1]], srcX, srcY, srcW, srcH, flip, this.posX + indexX, this.posY + indexY, constants74[1]);
                              }
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                           System.err.println(new StringBuffer().append(Strings.decodeHexXor("")).append(this.typeId).toString());
                        }

                        this.drawCells(gd);
                     }
                  }
               } else {
                  if(this.typeId == constants74[4]) {
                     int currentState = this.state;
                     int frameStep = constants74[9];
                  }

                  gd.drawImageRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), ScaledGraphics.getImageHeight(amb.images[this.animIndex]), typeFinal, this.posX, count, TileConfig.lives);
               }
            } else {
               long elapsed = System.currentTimeMillis() - this.frameTime;
               if(elapsed < 400L) {
                  gd.drawImageRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), ScaledGraphics.getImageHeight(amb.images[this.animIndex]), typeFinal, this.posX, count, TileConfig.lives);
               } else if(elapsed < 800L) {
                  gd.drawImageRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), constants74[13] * ScaledGraphics.getImageHeight(amb.images[this.animIndex]) / constants74[18], typeFinal, this.posX, count, TileConfig.lives);
               } else if(elapsed < 1200L) {
                  gd.drawImageRegion(amb.images[this.animIndex], constants74[1], constants74[1], ScaledGraphics.getImageWidth(amb.images[this.animIndex]), ScaledGraphics.getImageHeight(amb.images[this.animIndex]) / constants74[13], typeFinal, this.posX, count, TileConfig.lives);
               }

               if(GameScreen2.frameCounter % constants74[9] < constants74[2]) {
                  SpriteCache.drawFrameAt(gd, constants74[119], this.posX, count, constants74[1], TileConfig.lives);
               } else if(GameScreen2.frameCounter % constants74[9] < constants74[45]) {
                  SpriteCache.drawFrameAt(gd, constants74[120], this.posX, count, constants74[1], TileConfig.lives);
               } else if(GameScreen2.frameCounter % constants74[9] < constants74[44]) {
                  SpriteCache.drawFrameAt(gd, constants74[121], this.posX, count, constants74[1], TileConfig.lives);
               }
            }

            this.drawHud(gd, this.posX, count, constants74[1]);
         } catch (Exception e) {
            e.printStackTrace();
         }

         int barY = count;
         if(Actor.getInstance().focusTarget != null && Actor.getInstance().focusTarget.equals(this) && this.state != constants74[0]) {
            int maxValue;
            int percent;
            int barWidth;
            int fillWidth;
            if(this.animating) {
               maxValue = this.angle;
               if(maxValue < this.currentValue) {
                  maxValue = this.currentValue;
               }

               percent = (int)(this.currentValue * 100L / maxValue);
               barWidth = this.minSize;
               int barHeight = constants74[45];
               if(this.badgeType == constants74[0] || this.badgeType == constants74[2] || this.badgeType == constants74[13] || this.animating) {
                  barHeight = constants74[44];
                  barWidth += barWidth / constants74[2];
               }

               barWidth += 2;
               fillWidth = barWidth * percent / constants74[10];
               if(fillWidth < constants74[2]) {
                  fillWidth = constants74[2];
               }

               if(this.typeId == constants74[73] || this.typeId == constants74[79]) {
                  barY = count - constants74[52];
               }

               if(!Actor.checkpoint) {
                  if(this.typeId != constants74[57] && this.typeId != constants74[85]) {
                     gd.setColor(constants74[122]);
                     gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
                     gd.setColor(this.getKind());
                     gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], fillWidth, barHeight);
                     gd.setColor(constants74[1]);
                     gd.drawRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
                  }
               } else {
                  SpriteCache.drawFrameAt(gd, constants74[123], this.posX, barY - this.index, constants74[1], constants74[124]);
               }
            } else {
               maxValue = this.angle;
               if(maxValue < this.currentValue) {
                  maxValue = this.currentValue;
               }

               percent = (int)(this.currentValue * 100L / maxValue);
               barWidth = this.minSize;
               if(this.typeId > constants74[56]) {
                  barWidth = this.minSize / constants74[2];
               }

               int barHeight = constants74[45];
               if(this.badgeType == constants74[0] || this.badgeType == constants74[2] || this.badgeType == constants74[13] || this.animating) {
                  barHeight = constants74[44];
                  barWidth += barWidth / constants74[2];
               }

               barWidth += 2;
               fillWidth = barWidth * percent / constants74[10];
               if(fillWidth < constants74[2]) {
                  fillWidth = constants74[2];
               }

               if(this.typeId == constants74[73] || this.typeId == constants74[79]) {
                  barY = count - constants74[52];
               }

               if(Actor.checkpoint) {
                  SpriteCache.drawFrameAt(gd, constants74[123], this.posX, barY - this.index, constants74[1], constants74[124]);
               } else if(this.typeId != constants74[57] && this.typeId != constants74[85]) {
                  gd.setColor(constants74[122]);
                  gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
                  gd.setColor(this.getKind());
                  gd.fillRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], fillWidth, barHeight);
                  gd.setColor(constants74[1]);
                  gd.drawRect(this.posX - barWidth / constants74[2] - constants74[0], barY - this.index - constants74[54], barWidth, barHeight);
               }
            }

            if(this.badgeType > 0) {
               if(this.badgeType == constants74[0]) {
                  BitmapFont.fontJ.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, barY - this.index - constants74[125], constants74[2], BitmapFont.fontK);
               } else if(this.badgeType == constants74[2]) {
                  BitmapFont.fontJ.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, barY - this.index - constants74[125], constants74[2], BitmapFont.fontK);
               } else if(this.badgeType == constants74[13]) {
                  BitmapFont.fontH.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, barY - this.index - constants74[125], constants74[2], BitmapFont.fontK);
               }

               if(this.boss) {
                  SpriteCache.drawFrameAt(gd, constants74[126], this.posX, barY - this.index - constants74[127], constants74[1], constants74[124]);
               }
            } else if(this.boss) {
               SpriteCache.drawFrameAt(gd, constants74[126], this.posX, barY - this.index - constants74[53], constants74[1], constants74[124]);
            }
         } else if(this.badgeType > 0) {
            if(this.badgeType == constants74[0]) {
               BitmapFont.fontJ.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, count - this.index - constants74[52], constants74[2], BitmapFont.fontK);
               if(Actor.checkpoint) {
                  BitmapFont.fontE.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontG.getLineHeight(), constants74[2], BitmapFont.fontK);
               }
            } else if(this.badgeType == constants74[2]) {
               BitmapFont.fontJ.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, count - this.index - constants74[52], constants74[2], BitmapFont.fontK);
               if(Actor.checkpoint) {
                  BitmapFont.fontE.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontG.getLineHeight(), constants74[2], BitmapFont.fontK);
               }
            } else if(this.badgeType == constants74[13]) {
               BitmapFont.fontH.drawTextOutlined(gd, EncodedStrings.textArray009[this.badgeType], this.posX, count - this.index - constants74[52], constants74[2], BitmapFont.fontK);
               if(Actor.checkpoint) {
                  BitmapFont.fontE.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontG.getLineHeight(), constants74[2], BitmapFont.fontK);
               }
            }

            if(this.boss) {
               SpriteCache.drawFrameAt(gd, constants74[126], this.posX, count - this.index - constants74[128], constants74[1], constants74[124]);
            }
         }

         if(Actor.checkpoint) {
            if(this.badgeType == 0) {
               BitmapFont.fontE.drawTextOutlined(gd, new StringBuffer().append(animations[this.typeId].label).append("").append(animations[this.typeId].width).append("").toString(), this.posX, this.posY - this.index - constants74[53] - BitmapFont.fontG.getLineHeight(), constants74[2], BitmapFont.fontK);
            }
         } else if(this.boss) {
            SpriteCache.drawFrameAt(gd, constants74[126], this.posX, count - this.index - constants74[18], constants74[1], constants74[124]);
         }

         if(this.blended) {
            if(GameScreen2.frameCounter % constants74[2] == 0) {
               SpriteCache.drawFrameAt(gd, constants74[129], this.posX, count - this.index / constants74[2], constants74[1], constants74[13]);
            } else {
               SpriteCache.drawFrameAt(gd, constants74[130], this.posX, count - this.index / constants74[2], constants74[1], constants74[13]);
            }
         }

         if(this.highlighted) {
            SpriteCache.drawFrameAt(gd, constants74[131], this.posX, count, constants74[1], constants74[124]);
         }

         int phase;
         if(this.enabled) {
            phase = GameScreen2.frameCounter % constants74[44];
            if(phase != 0 && phase != constants74[0]) {
               if(phase != constants74[2] && phase != constants74[13]) {
                  if(phase == constants74[45] || phase == constants74[18]) {
                     SpriteCache.drawFrameAt(gd, constants74[132], this.posX, count - this.index - constants74[18], constants74[1], constants74[13]);
                  }
               } else {
                  SpriteCache.drawFrameAt(gd, constants74[133], this.posX, count - this.index - constants74[18], constants74[1], constants74[13]);
               }
            } else {
               SpriteCache.drawFrameAt(gd, constants74[134], this.posX, count - this.index - constants74[18], constants74[1], constants74[13]);
            }
         }

         if(this.animated) {
            phase = GameScreen2.frameCounter % constants74[49];
            if(phase == 0) {
               SpriteCache.drawFrameAt(gd, constants74[135], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[0]) {
               SpriteCache.drawFrameAt(gd, constants74[136], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[2]) {
               SpriteCache.drawFrameAt(gd, constants74[137], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[13]) {
               SpriteCache.drawFrameAt(gd, constants74[138], this.posX - this.minSize / constants74[2], count - this.index + this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[45]) {
               SpriteCache.drawFrameAt(gd, constants74[135], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[18]) {
               SpriteCache.drawFrameAt(gd, constants74[136], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[44]) {
               SpriteCache.drawFrameAt(gd, constants74[137], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[46]) {
               SpriteCache.drawFrameAt(gd, constants74[138], this.posX + this.minSize / constants74[2], count - this.index, constants74[1], constants74[13]);
            } else if(phase == constants74[9]) {
               SpriteCache.drawFrameAt(gd, constants74[135], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[17]) {
               SpriteCache.drawFrameAt(gd, constants74[136], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[43]) {
               SpriteCache.drawFrameAt(gd, constants74[137], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[139]) {
               SpriteCache.drawFrameAt(gd, constants74[138], this.posX - this.minSize / constants74[2], count, constants74[1], constants74[13]);
            } else if(phase == constants74[54]) {
               SpriteCache.drawFrameAt(gd, constants74[135], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[111]) {
               SpriteCache.drawFrameAt(gd, constants74[136], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[140]) {
               SpriteCache.drawFrameAt(gd, constants74[137], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            } else if(phase == constants74[53]) {
               SpriteCache.drawFrameAt(gd, constants74[138], this.posX + this.minSize / constants74[2], count - this.index / constants74[45], constants74[1], constants74[13]);
            }
         }

      }
   }
}
