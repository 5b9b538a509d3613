/*
 * Builds and runs a picture puzzle grid. initViews loads the level picture, cuts it into
 * scales×scales tiles, makes one ImageView per cell in the TableLayout and fills
 * Cache.pintuBlockData with one block per cell, whose index records which tile the cell shows.
 * rufflePicBlocks then shuffles by random steps of the block holding the last tile and attaches
 * the touch listener. Dragging one cell onto another swaps their bitmaps and indexes, adds a step
 * to Cache.playGameNum and runs checkWin, which ends the level once every index equals its array
 * position. initViews must run before rufflePicBlocks, and NewImageView reads the same Cache
 * array.
 */
package mobi.brironor.sjcs10;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PictureSetting;
import mobi.brironor.data.PintuBlockData;
import mobi.brironor.gameIntent.ExitPoint;
import mobi.brironor.gameIntent.PassPoint;
import mobi.brironor.tool.BitmapUtils;

public class PintuView {

	// 游戏界面的Activity
	private Activity gameActivity;

	// 缩放比例，就是横线和竖线上有几个图标
	private int scales;

	// 图片的高和宽
	private int width, height;

	// 图片分块后每一块的高和宽
	private int blockWidth, blockHeight;
	
	// 根据布局后图片块的实际宽度
	private int blockWidthNow;

	// 游戏中显示图片的imageView
	private ImageView pause_view;

	// 默认显示的图片
	private int initPicture = R.drawable.beauty1;

	// 保存图片块的顺序
	private int[] picIndex;

	// 图片块控件id的基数
	private final int RES_ID_BASE = 1000;

	// 自己的布局管理
	private LinearLayout lLayout;

	private PictureSetting pictureSetting;

	// 设置游戏开始后打乱图片，打乱的次数
	private int initRuffleLevel = 900;

	// 处理游戏逻辑的变量,来分析这次图片是不是原位置
	private int point1, point2;
	
	/**
	 * One listener, built by imageViewMoveFun, is shared by every cell and attached in
	 * showPicBlock.
	 */
	private View.OnTouchListener touchListener;
	
	// 触摸的起始位置
	private int startX, startY;
	
	//新建moveView用来显示选中的imageView
	private NewImageView newImageView;
	
	//初始化图片
	private Bitmap sourcePicture;
	
	/**
	 * Direction of the previous shuffle step, so the next step never undoes it; it starts empty,
	 * so the first step may go any way.
	 */
	private String lastMoveDirect = "";
	
	/**
	 * False after initViews and true after the first shuffle; showPicBlock attaches the listener
	 * only while it is false.
	 */
	private boolean firstGame = false;
	
	private boolean isLandscape = true;

	/**
	 * 构造方法
	 */
	public PintuView(Activity gameActivity) {
		this.gameActivity = gameActivity;
	}

	/**
	 * 初始化游戏布局
	 */
	public void initViews() {

		// 初始化图片移动的效果
		imageViewMoveFun();
		
		// 默认显示的原图
		pause_view = (ImageView) this.gameActivity
				.findViewById(R.id.image_view_pause);
		
		TableLayout blocksLayout = (TableLayout) this.gameActivity
				.findViewById(R.id.img_blocks_layout);
		
		// Clear rows from any earlier game before building the new grid; its new cells get their
		// touch listener at the next shuffle.
		blocksLayout.removeAllViewsInLayout();
		lLayout = blocksLayout;
		firstGame = false;
		
		// Falls back to the bundled drawable when the asset lookup yields null.
		sourcePicture = getImgByPost();
		if(sourcePicture == null ){
			sourcePicture = BitmapFactory.decodeResource(this.gameActivity.getResources(), initPicture);
		}
		
		pause_view.setImageBitmap( sourcePicture );
		
		pause_view.setVisibility(View.VISIBLE);

		// 获得缩放比例
		setViewAndPicSize(sourcePicture);
		
		// setLayoutParams stores this instance, so every cell shares it and the size written below
		// lands on all cells; that holds because every cell gets the same size.
		TableRow.LayoutParams lpBlock = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		
		// 初始化数组(行和列都等于缩放比例)
		Cache.pintuBlockData = new PintuBlockData[scales * scales];
		// 根据缩放比例把PintuBlockData对象赋值给数组并给ImageView添加资源id
		int index = 0;
		for (int i = 0; i < scales; i++) {
			
			TableRow curRow = new TableRow(gameActivity);
			curRow.setId(i);
			for (int j = 0; j < scales; j++) {
				ImageView curView = new ImageView(gameActivity);
				// Id is 1000 + scales*row + col, so id % 1000 is the array index; with scales 4,
				// row 2, col 3 gives 1011. The touch handler decodes row and column from it.
				curView.setId(scales * i + RES_ID_BASE + j);
				curView.setLayoutParams(lpBlock);
				curView.setImageBitmap(Bitmap.createBitmap(
						sourcePicture, 
						blockWidth * j, blockHeight * i, 
						blockWidth, blockHeight));
				
				// The empty click listener makes the cell clickable, so its own touch handling
				// takes the down event and the touch listener keeps receiving MOVE and UP although
				// it returns false.
				curView.setOnClickListener( new View.OnClickListener() {  
		            @Override  
		            public void onClick(View v) {  
		            }  
		        }); 
				// 设置图片长宽
				ViewGroup.LayoutParams para = curView.getLayoutParams();
				
				// Height is the screen height split evenly; width keeps the picture's aspect at
				// that height. A 600×800 picture, screen height 1200, scales 4: height 300, width
				// 600*1200/800/4 = 225.
				para.height = Cache.screenHeight / scales;
				
				para.width = (sourcePicture.getWidth() * Cache.screenHeight) / sourcePicture.getHeight() / scales;

				curView.setLayoutParams(para);
				
				// On-screen cell width, the same for every cell; ACTION_MOVE uses it to place the
				// floating copy.
				blockWidthNow = para.width;

				// 给布局加入子控件
				curRow.addView(curView);
				// 设置控件的id(控件的id包含资源id和在数组中的位置index)
				PintuBlockData pintuBlockData = new PintuBlockData();

				// 生成图片块的Id
				int blockId = scales * i + RES_ID_BASE + j;
				// 生成方块的id
				pintuBlockData.setId(blockId);
				// 设置方块的唯一编号
				pintuBlockData.setIndex(index);
				// 设置方块的行号
				pintuBlockData.setRowNum(i);
				// 设置方块的列号
				pintuBlockData.setColNum(j);
				// 设置方块的宽度
				pintuBlockData.setWidth(blockWidth);
				// 设置方块的高度
				pintuBlockData.setHeight(blockHeight);
				// 设置方块横坐标
				pintuBlockData.setCoordX(blockWidth * j);
				// 设置方块纵坐标
				pintuBlockData.setCoordY(blockHeight * i);
				// 设置方块图片
				pintuBlockData.setBitmap(Bitmap.createBitmap(sourcePicture,
						blockWidth * j, blockHeight * i,
						blockWidth, blockHeight));

				// At build every block's index equals its position, the solved state; index
				// scales*scales-1 is the tile the shuffle walks around.
				Cache.pintuBlockData[index] = pintuBlockData;
				index++;
			}
			blocksLayout.addView(curRow);
		}
	}
	
	// 初始化缩略图
	public void initSmallPic( Activity gameActivity ){
		// Uses sourcePicture, so it shows the picture only after initViews has loaded one.
		ImageView picThumb = (ImageView)gameActivity.findViewById(R.id.img_thumb);

		picThumb.setImageBitmap(sourcePicture);
	}

	/**
	 * 获取图片的宽高和缩放比例
	 * 
	 * @param bitmap
	 */
	private void setViewAndPicSize(Bitmap bitmap) {
		height = bitmap.getHeight();
		width = bitmap.getWidth();
		// A setting of 0 falls back to a 4×4 grid. The integer division below drops leftover edge
		// pixels: 601 wide over 4 gives 150-pixel tiles.
		scales = Cache.pictureSetting.getScales();
		if (scales == 0) {
			scales = 4;
		}
		blockWidth = width / scales;
		blockHeight = height / scales;
		Cache.pictureSetting.setBlockWidth(blockWidth);
		Cache.pictureSetting.setBlockHeight(blockHeight);
	}

	/**
	 * 图片移动的函数
	 */
	@SuppressWarnings("deprecation")
	private void imageViewMoveFun() {
		touchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();

				int x = (int) event.getX();
				int y = (int) event.getY();
				switch (action) {
				// Each press makes a new floating copy; UP removes it again.
				case MotionEvent.ACTION_DOWN: {
					// 显示的层 
					newImageView = new NewImageView(gameActivity);
	
					// 添加拖动时显示的图片
					newImageView.addNewMoveView(v, x, y);
	
					point1 = v.getTop();
	
					startX = x;
					startY = y - v.getTop();
	
					break;
				}
				case MotionEvent.ACTION_UP: {
					// 假如没有超出边框就移动位置
					int oldRowNum = ( (v.getId() % RES_ID_BASE) / scales );
					int oldColNum = ( (v.getId() % RES_ID_BASE) % scales );
	
					// Touch coordinates are relative to the cell, so adding the cell's own offset
					// gives a grid row. Height 300, old row 1, y 350: (350+300)/300 = 2. Division
					// rounds down, so a drop above row 0 gives -1 and fails the range check below.
					int rowNum = (int) Math.floor((event.getY() + v.getHeight() * oldRowNum)
							/ v.getHeight());
					// A drop below the last row snaps back to the old row, while a column past
					// either edge or a row above row 0 fails the range check and the drop is
					// ignored.
					if( rowNum >= scales ){
						rowNum = oldRowNum;
					}
					
					int colNum = (int) Math.floor((event.getX() + v.getWidth() * oldColNum)
							/ v.getWidth());
	
					((ImageView) v).setAlpha(255);
	
					// The copy is removed and the cell made opaque again before the drop is
					// judged, so a rejected drop leaves no trace.
					newImageView.removeView();
	
					if (rowNum >= 0 && colNum >= 0
							&& rowNum <= scales - 1 && colNum <= scales - 1) {
	
						// 假如落下的正好是原来的位置就复原
						if (rowNum == oldRowNum && colNum == oldColNum) {
							Log.i("判断", "原来的行号");
						} else {
	
							Log.i("判断", "不是原来的行号");
	
							// 如果落下位置是空或有图片
							PintuBlockData pintuBlock = new PintuBlockData();
	
							// Same row-major indexing as the id encoding.
							int index1 = scales * oldRowNum + oldColNum;
							int index2 = scales * rowNum + colNum;
	
							if (Cache.pintuBlockData[index1] != null
									&& Cache.pintuBlockData[index1] != null) {
								// Only bitmap and index move between the two blocks, through a
								// temporary; each block keeps its id, so it stays tied to its own
								// ImageView.
								pintuBlock
										.setBitmap(Cache.pintuBlockData[index1]
												.getBitmap());
								pintuBlock.setIndex(Cache.pintuBlockData[index1]
										.getIndex());
	
								Cache.pintuBlockData[index1]
										.setBitmap(Cache.pintuBlockData[index2]
												.getBitmap());
								Cache.pintuBlockData[index1]
										.setIndex(Cache.pintuBlockData[index2]
												.getIndex());
	
								Cache.pintuBlockData[index2]
										.setBitmap(pintuBlock.getBitmap());
								Cache.pintuBlockData[index2]
										.setIndex(pintuBlock.getIndex());
							}
	
							// 交换图片位置
							ImageView imageView1 = (ImageView) gameActivity
									.findViewById(Cache.pintuBlockData[index1]
											.getId());
							imageView1
									.setImageBitmap(Cache.pintuBlockData[index1]
											.getBitmap());
	
							ImageView imageView2 = (ImageView) gameActivity
									.findViewById(Cache.pintuBlockData[index2]
											.getId());
							imageView2
									.setImageBitmap(Cache.pintuBlockData[index2]
											.getBitmap());
	
							// 计算所用步数
							Cache.playGameNum++;
	
							
							// 查看游戏是否成功
							checkWin();
						}
					}
					break;
				}
				case MotionEvent.ACTION_MOVE: {
	
					int viewId = v.getId();
					int viewRowNum = (viewId % RES_ID_BASE) / scales;
					int viewColNum = (v.getId() % RES_ID_BASE) % scales;
					// Pointer offset since the press plus the cell's column origin: column 2,
					// width 225, pressed at x 50 and now at 80 gives left 30 + 450 = 480.
					int viewLeft = ( x - startX + blockWidthNow * viewColNum);
					int viewTop = (y - startY + v.getHeight() * viewRowNum);
					int viewRight = (x - startX + v.getWidth() + blockWidthNow * viewColNum);
					int viewBottom = (y - startY + v.getHeight() + v.getHeight() * viewRowNum);
					newImageView.moveView(viewLeft, viewTop, viewRight, viewBottom);
					break;
				}
				}
				return false;
			}
		};
	}

	// 给图片块定位
	public int getLocation(View v) {
		// The children are the grid's rows; the last one has no row after it.
		for (int i = 0; i < lLayout.getChildCount() - 1; i++) {
			// Returns i+1 when v's top lies strictly between the tops of rows i and i+1.
			View iv = lLayout.getChildAt(i);
			View iv2 = lLayout.getChildAt(i + 1);
			if (iv.getTop() < v.getTop() && iv2.getTop() > v.getTop()) {
				if (point1 < point2) {
					return i + 1;
				} else {
					return i + 1;
				}
			}
		}
		// Otherwise the last row; with no rows this gives -1.
		return lLayout.getChildCount() - 1;
	}

	// 图片打乱，初始化打乱图片块
	public void rufflePicBlocks() {

		// Each step swaps the tracked last tile with a random neighbour, so the result is always
		// an arrangement reachable by slides from the solved grid.
		for (int i = 0; i < initRuffleLevel; i++) {

			int firstIndex = getBlankLocation();
			int secondIndex = getRandomNextIndex(firstIndex);

			// getRandomNextIndex returns its input when the drawn direction is blocked, and that
			// step does nothing.
			if( firstIndex != secondIndex && secondIndex < Cache.pintuBlockData.length ){
				
				PintuBlockData pintuBlock = new PintuBlockData();
	
				pintuBlock.setIndex(Cache.pintuBlockData[firstIndex].getIndex());
				pintuBlock.setBitmap(Cache.pintuBlockData[firstIndex].getBitmap());
	
				Cache.pintuBlockData[firstIndex]
						.setIndex(Cache.pintuBlockData[secondIndex].getIndex());
				Cache.pintuBlockData[firstIndex]
						.setBitmap(Cache.pintuBlockData[secondIndex].getBitmap());
	
				Cache.pintuBlockData[secondIndex].setIndex(pintuBlock.getIndex());
				Cache.pintuBlockData[secondIndex].setBitmap(pintuBlock.getBitmap());
			}
		}
		
		// Redraws every cell, since the loop above changed only the data.
		for (int i = 0; i < Cache.pintuBlockData.length; i++) {
				showPicBlock(Cache.pintuBlockData[i]);
		}
		
		firstGame = true;
	}

	/**
	 * 显示图片块
	 * 
	 * @param pintuBlock
	 */
	private void showPicBlock(PintuBlockData pintuBlock) {
		ImageView curBlock = (ImageView) gameActivity.findViewById(pintuBlock
				.getId());
		// Listeners are attached only on the first shuffle after initViews builds the cells. Later
		// calls just redraw bitmaps.
		if(!firstGame){
			curBlock.setOnTouchListener( touchListener );
		}
		curBlock.setImageBitmap(pintuBlock.getBitmap());
	}

	/**
	 * 获取空闲位置
	 * 
	 * @return 空闲位置数组下标
	 */
	private int getBlankLocation() {

		for (int i = 0; i < Cache.pintuBlockData.length; i++) {
			
			// The cell holding the last tile is found by index, not by position.
			if (Cache.pintuBlockData[i].getIndex() == (scales * scales - 1)) {
				return i;
			}

		}
		// 没有空闲位置
		return -1;
	}

	/**
	 * 判断空闲方块能否向左移动
	 * 
	 * @param curBlank
	 * @return
	 */
	private boolean isBlankCanMoveLeft(int curBlank) {
		// Column is index % scales and row is index / scales: with scales 4, index 7 is row 1,
		// column 3, so it can move left, up and down but not right.
		return (curBlank % scales >= 1);
	}

	/**
	 * 判断空闲方块能否向右移动
	 * 
	 * @param curBlank
	 * @return
	 */
	private boolean isBlankCanMoveRight(int curBlank) {
		return (curBlank % scales < scales - 1);
	}

	/**
	 * 判断空闲方块能否向上移动
	 * 
	 * @param curBlank
	 * @return
	 */
	private boolean isBlankCanMoveUp(int curBlank) {
		return (curBlank / scales >= 1);
	}

	/**
	 * 判断空闲方块能否向下移动
	 * 
	 * @param curBlank
	 * @return
	 */
	private boolean isBlankCanMoveDown(int curBlank) {
		return (curBlank / scales < scales - 1);
	}

	/**
	 * 获取空闲方块在下一次的移动方向
	 * 
	 * @param curIndex
	 *            当前空闲位置数组下标
	 * @return
	 */
	private int getRandomNextIndex(int curIndex) {
		// Draws 0–3, each naming one direction.
		int flag = (int) (Math.random() * 1000) % 4;
		int newIndex = curIndex;
		switch (flag) {
		case 0: {
			// A blocked or reversing direction keeps the index and leaves lastMoveDirect
			// unchanged.
			if (isBlankCanMoveRight(curIndex)
					&& !lastMoveDirect.equalsIgnoreCase("left")) {
				lastMoveDirect = "right";
				newIndex = curIndex + 1;
			}
			break;
		}
		case 1: {
			if (isBlankCanMoveDown(curIndex)
					&& !lastMoveDirect.equalsIgnoreCase("up")) {
				lastMoveDirect = "down";
				newIndex = curIndex + scales;
			}
			break;
		}
		case 2: {
			if (isBlankCanMoveLeft(curIndex)
					&& !lastMoveDirect.equalsIgnoreCase("right")) {
				lastMoveDirect = "left";
				newIndex = curIndex - 1;
			}
			break;
		}
		case 3: {
			if (isBlankCanMoveUp(curIndex)
					&& !lastMoveDirect.equalsIgnoreCase("down")) {
				lastMoveDirect = "up";
				newIndex = curIndex - scales;
			}
			break;
		}
		default:
			newIndex = curIndex;
			break;
		}
		return newIndex;
	}
	
	/**
	 * 检查游戏状态
	 */
	private void checkWin(){
		boolean isWin = true;
		// Every block must show the tile whose index matches its position.
		for (int i = 0; i < Cache.pintuBlockData.length; i++) {
			if( Cache.pintuBlockData[i].getIndex() != i ){
				isWin = false;
			}
		}
		if( isWin ){
			Log.i("游戏判断", "成功");
			Log.i("操作步数", String.valueOf(Cache.playGameNum));
			
			// Reports the step count to the level-pass flow and then runs the exit flow.
			PassPoint passPoint = new PassPoint(gameActivity);
			passPoint.passSmallPoint( Cache.playGameNum, 100, 100);
			ExitPoint exitPoint = new ExitPoint(gameActivity);
			exitPoint.exitPoints();
			
		}else{
			Log.i("游戏判断", "失败");
		}
	}
	
	public Bitmap getImgByPost(){
	
		String imgPath;
		// pointBigNum 0, 1 and 2 pick the easy, hard and hardest folders, and any other value uses
		// easy; pointBigNum 1 with pointSmallNum 3 gives point_img/hard/beauty3.jpg.
		switch(Cache.pointBigNum){
			case 0:
				imgPath = "point_img/easy/beauty" + Cache.pointSmallNum + ".jpg";
				break;
			case 1:
				imgPath = "point_img/hard/beauty" + Cache.pointSmallNum + ".jpg";
				break;
			case 2:
				imgPath = "point_img/hardest/beauty" + Cache.pointSmallNum + ".jpg";
				break;
			default:
				imgPath = "point_img/easy/beauty" + Cache.pointSmallNum + ".jpg";
				break;
		}
		
		return BitmapUtils.getBitmapFromAssets(gameActivity, imgPath);
	}
}
